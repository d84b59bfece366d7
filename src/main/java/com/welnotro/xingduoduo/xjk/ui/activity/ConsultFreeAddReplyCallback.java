/*
 * Handles the server's answer to a user reply on a free consultation detail screen. On a
 * successful response it adds the reply to the on-screen list at once, without reloading from the
 * server, and then resets the input box. A body that cannot be parsed and a failed request each
 * show their own toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class ConsultFreeAddReplyCallback implements ResultListener {
    final ConsultFreeDetailsActivity activity;

    ConsultFreeAddReplyCallback(ConsultFreeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            final Message message = new Gson().fromJson(result, Message.class);
            // A null message, which Gson returns for empty input, and a message whose success flag
            // is false both fall through silently.
            if (message != null && message.getSuccess()) {
                // The reply is built locally from the session user's nickname and the text still
                // in the input box. That text must be read here, before the box is cleared below,
                // or an empty reply would be added.
                UserReply userReply = new UserReply();
                userReply.setReplyName(SessionStore.getInstance().getUser().getNickname());
                userReply.setReplyContent(activity.etReply.getText().toString());
                userReply.setReplyCreateDate(System.currentTimeMillis());
                userReply.setReplyIsAnonymous(false);
                activity.userReplies.add(userReply);
                // The whole list is handed back to the adapter so the new row, added last, shows
                // at the end.
                activity.userReplyAdapter.setReplies(activity.userReplies);
                activity.etReply.setText("");
                // The keyboard is hidden only after the text is cleared, which leaves the screen
                // in its idle state.
                ConsultFreeDetailsActivity.HideKeyboard(activity.etReply);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(activity.getResources().getString(
                    R.string.json_exception));
        }

    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show(activity.getResources().getString(
                R.string.http_exception_error));
    }
}
