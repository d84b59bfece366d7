/*
 * Receives the chat SDK's login outcome for UserLoginActivity. On success it loads groups and
 * conversations, notifies the activity, then posts LoginSuccessRunnable to the UI thread; an error
 * posts LoginFailureRunnable, and progress is ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class LoginCallback implements EMCallBack {
    final UserLoginActivity activity;

    LoginCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        try {
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
            this.activity.onChatLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the success steps still run when loading groups or
        // conversations throws.
        this.activity.runOnUiThread(new LoginSuccessRunnable(this));
    }

    public void onError(int code, String message) {
        this.activity.runOnUiThread(new LoginFailureRunnable(this));
    }

    public void onProgress(int progress, String status) {
    }
}
