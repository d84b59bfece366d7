/*
 * Reacts to the chat SDK losing its connection. One error code opens the main activity flagged as
 * account removed. The other unbinds the push alias, logs out the local session, broadcasts
 * EXIT_LOGIN and opens the main activity flagged as a conflict. Other codes, and onConnected, do
 * nothing.
 */
package chat.controller;

import android.content.Intent;

import com.easemob.EMConnectionListener;
import com.igexin.sdk.PushManager;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;

class ChatConnectionListener implements EMConnectionListener {
    final ChatManager manager;

    ChatConnectionListener(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int error) {
        // -1023: account removed, -1014: logged in on another device
        if (error == -1023) {
            this.manager.showAccountRemovedDialog();
        } else if (error == -1014) {
            // The push unbind and session logout are started before the EXIT_LOGIN broadcast and
            // the conflict screen.
            PushManager.getInstance().unBindAlias(this.manager.context,
                    MyApplication.getInstance().getUserId2(), true);
            SessionStore.getInstance().logout();
            Intent loginIntent = new Intent("EXIT_LOGIN");
            this.manager.context.sendBroadcast(loginIntent);
            this.manager.showConflictDialog();
        }
    }
}
