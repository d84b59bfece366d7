/*
 * Receives the chat SDK's login result for UserRegisterActivity. On success it loads all local
 * groups and conversations, runs the activity's initChatData, and then posts LoginSuccessTask. On
 * error it posts LoginFailTask. The UI work happens in those tasks through runOnUiThread.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class LoginCallback2 implements EMCallBack {

    final UserRegisterActivity activity;

    LoginCallback2(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Any exception while loading chat data is printed and swallowed, so the login is still
        // reported as a success.
        try {
            // 加载所有本地群和回话
            EMGroupManager.getInstance().loadAllGroups();
            EMChatManager.getInstance().loadAllConversations();
            activity.initChatData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The view changes are queued onto the UI thread instead of being done inside this
        // callback.
        activity.runOnUiThread(new LoginSuccessTask(this));
    }


    @Override
    public void onError(int i, String s) {
        activity.runOnUiThread(new LoginFailTask(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
