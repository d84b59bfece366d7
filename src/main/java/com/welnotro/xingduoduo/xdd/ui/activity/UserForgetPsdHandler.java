/*
 * Applies the forgot-password screen's network results on the handler's looper thread. Codes 501
 * and 502 cover sending the verification code; 105 and 106 cover the final reset request. The
 * get-code button's enabled state and colour are driven here together with the countdown helper.
 * Every handled code hides the loading overlay.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class UserForgetPsdHandler extends Handler {
  final UserForgetPsdActivity activity;

  UserForgetPsdHandler(UserForgetPsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 501:{
        activity.sendCodeValue = (ActionValue) msg.obj;
        // msg.obj must be a non-null ActionValue here, since isSuccess is called on it without a
        // check. On failure the countdown is cancelled so its ticks stop rewriting the button
        // label.
        if (activity.sendCodeValue.isSuccess()) {
          activity.btn_get_vcode.setEnabled(false);
          activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_blue_grey_600));
        } else {
          activity.btn_get_vcode.setEnabled(true);
          activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_amber_800));
          activity.btn_get_vcode.setText("重新获取验证码");
          activity.countdownHelper.cancel();
        }

        ToastUtils.show(activity.sendCodeValue.getMessage());
        activity.llyt_loading.setVisibility(View.GONE);
        break;
      }
      case 502:{
        activity.btn_get_vcode.setEnabled(true);
        activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_amber_800));
        activity.llyt_loading.setVisibility(View.GONE);
        break;
      }
      case 105:{
        activity.actionValue = (ActionValue) msg.obj;
        if (activity.actionValue != null) {
          ToastUtils.show(activity.actionValue.getMessage());
        }
        activity.llyt_loading.setVisibility(View.GONE);
        if (activity.actionValue != null && activity.actionValue.isSuccess()) {
          activity.finish();
          // overridePendingTransition has to run right after finish to apply the two animation
          // resources to this exit.
          activity.overridePendingTransition(2131034198, 2131034199);
        }
        break;
      }
      case 106:{
        activity.llyt_loading.setVisibility(View.GONE);
        break;
      }
    }
  }
}
