/*
 * Wraps the caller's logout callback. On success it clears the manager's EaseUI reference and then
 * forwards the call; progress and error are forwarded unchanged. The wrapped callback may be null.
 */
package chat.controller;

import com.easemob.EMCallBack;

class ChatLogoutCallback implements EMCallBack {
    final ChatManager manager;
    final EMCallBack callback;

    ChatLogoutCallback(ChatManager manager, EMCallBack callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // With easeUI cleared, ChatManager.getNotifier cannot be used until init2 sets it again.
        manager.easeUI = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        if (callback != null) {
            callback.onProgress(progress, status);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
