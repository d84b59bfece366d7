/*
 * Handles the server reply to ChatFragment.requestDoctorVip. When the reply parses to a successful
 * Message, it sends the doctor_send_vip command to the peer, broadcasts a "REFLUSH" intent,
 * finishes the host activity and clears the local conversation with the peer, in that order.
 * Unparseable replies show the server-error toast; unsuccessful replies and network failures
 * produce no visible result.
 */
package chat.ui.fragment;

import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class VipSendCallback implements ResultListener {
    final ChatFragment fragment;

    VipSendCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Message message = new Gson().fromJson(result, Message.class);
            if (message != null && message.getSuccess()) {
                ToastUtils.show("");
                //命令环信服务器
                fragment.sendVipCommand();
                //发送刷新广播
                Intent intent = new Intent("REFLUSH");
                // The command is sent before the activity is finished, while questionDetail and
                // toChatUsername are still set.
                fragment.hostActivity.sendBroadcast(intent);
                fragment.hostActivity.finish();
                // finish only requests teardown, so the fragment's toChatUsername is still
                // readable for clearing the conversation.
                EMChatManager.getInstance().clearConversation(fragment.toChatUsername);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(fragment.getResources().getString(R.string.server_error));
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
