package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Message;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorRetreatCallback implements ResultListener {
    final DoctorRetreatActivity activity;

    DoctorRetreatCallback(DoctorRetreatActivity paramDoctorRetreatActivity) {
        activity = paramDoctorRetreatActivity;
    }

    @Override
    public void onFailure(String paramString) {
        ToastUtils.show(activity.activity, "退回失败");
    }

    @Override
    public void onSuccess(String paramString) {
        if (paramString != null)
            try {
                Message localMessage = new Gson().fromJson(paramString, Message.class);
                // Gson returns null for an empty body, hence the null check. A false success shows
                // nothing.
                if ((localMessage != null) && (localMessage.getSuccess())) {
                    ToastUtils.show(activity.activity, "退回成功");
                    // The reasons and text are cleared only after a confirmed success.
                    activity.clearCheckedReasons();
                    activity.content.setText("");
                    Intent intent = new Intent();
                    intent.putExtra("isRetreat", true);
                    // -1 is RESULT_OK. The isRetreat result reaches the caller only once this
                    // activity finishes.
                    activity.setResult(-1, intent);
                }
            } catch (JsonSyntaxException localJsonSyntaxException) {
                ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
            }
    }
}
