/* Stand-in for the Tencent QQ open SDK's QQToken (not served by any registry): holds the app id;
 * QQ is never signed in. */
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
