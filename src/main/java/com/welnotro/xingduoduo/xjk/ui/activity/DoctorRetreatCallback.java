/*
 * Handles the reply to a submission from DoctorRetreatActivity. A successful Message triggers a
 * success toast and clears the checked reasons and the content field. It also sets RESULT_OK with
 * isRetreat true for the activity that started this screen. A null result or a false success
 * changes nothing.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorRetreatCallback implements ResultListener {
    final DoctorRetreatActivity activity;

    DoctorRetreatCallback(DoctorRetreatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(activity.activity, "退回失败");
    }

    @Override
    public void onSuccess(String result) {
        if (result != null)
            try {
                Message message = new Gson().fromJson(result, Message.class);
                if ((message != null) && (message.getSuccess())) {
                    ToastUtils.show(activity.activity, "退回成功");
                    activity.clearCheckedReasons();
                    activity.content.setText("");
                    Intent intent = new Intent();
                    intent.putExtra("isRetreat", true);
                    // setResult does not close the screen. The caller receives this intent only
                    // when the activity finishes.
                    activity.setResult(Activity.RESULT_OK, intent);
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
            }
    }
}
