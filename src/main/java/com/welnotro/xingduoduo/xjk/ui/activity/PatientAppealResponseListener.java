/*
 * Handles the reply to an appeal submission. A parsed success flag shows a confirmation toast and
 * closes the screen, unparsable JSON shows the server-error toast, and a transport failure shows
 * the connection-error toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class PatientAppealResponseListener implements ResultListener {
    final PatientAppealActivity activity;

    PatientAppealResponseListener(PatientAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // A null body, a null parse result or a false success flag does nothing, so the screen
        // stays open for another attempt.
        if (response != null) {
            try {
                Gson gson = new Gson();
                Message message = gson.fromJson(response, Message.class);
                if (message != null && message.getSuccess()) {
                    ToastUtils.show(activity.activity, "申诉成功，请耐心等待工作人员处理");
                    // Closing the screen here returns the user to whatever launched the appeal.
                    activity.finish();
                }
            } catch (JsonSyntaxException ex) {
                ToastUtils.show(activity.activity, activity.getResources().getString(R.string.server_error));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.show(activity.activity, activity.getResources().getString(R.string.connect_error));
    }
}
