/* Stand-in for the Tencent QQ open SDK's WPA chat (not served by any registry): QQ is not
 * installed, so no conversation starts and the result is non-zero. */
package com.tencent.open.wpa;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class WPA {
    /** The result code for "QQ is not installed". */
    public static final int QQ_NOT_INSTALLED = -1;

    private final QQToken token;

    public WPA(Context context, QQToken token) {
        this.token = token;
    }

    public int startWPAConversation(Activity activity, String uin, String message) {
        return QQ_NOT_INSTALLED;
    }
}
