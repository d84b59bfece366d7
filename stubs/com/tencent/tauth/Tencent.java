/* Stand-in for the Tencent QQ open SDK's Tencent (not served by any registry): QQ is not
 * installed, so joining a QQ group fails. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** QQ is not installed: returns false. */
    public boolean joinQQGroup(Activity activity, String groupKey) {
        return false;
    }
}
