/* Stand-in for the Easemob IM SDK 2.x's EMCallBack (not served by any registry): result callback of login, logout and send. */
package com.easemob;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
