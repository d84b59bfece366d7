/*
 * Handles the server's answer to a doctor reply on the free consultation detail screen. On success
 * it clears and hides the input and reloads the current page of doctor replies from the server, so
 * the new reply shows as the server stores it. Parse and network errors each show a toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class ConsultFreeReplyCallback implements ResultListener {
    final ConsultFreeDetailsActivity activity;

    ConsultFreeReplyCallback(ConsultFreeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            final Message message = new Gson().fromJson(result, Message.class);
            // If the response is null or not successful, nothing happens: the typed text stays in
            // the box so it can be sent again.
            if (message != null && message.getSuccess()) {
                activity.etReply.setText("");
                ConsultFreeDetailsActivity.HideKeyboard(activity.etReply);
                // The page number is left as it is, so the page now on screen is fetched again.
                activity.loadDoctorReplies(activity.doctorPage);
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
