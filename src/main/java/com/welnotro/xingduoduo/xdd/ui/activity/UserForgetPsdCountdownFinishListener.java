/*
 * Runs when the verification-code countdown ends. It puts the get-code button back into the state
 * the handler sets after a failed send: enabled, amber, with the retry text, so the user can
 * request a code again.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.countdown.TimerFinishListener;

class UserForgetPsdCountdownFinishListener implements TimerFinishListener {
  final UserForgetPsdActivity activity;

  UserForgetPsdCountdownFinishListener(UserForgetPsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.btn_get_vcode.setText("重新获取验证码");
    activity.btn_get_vcode.setEnabled(true);
    activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.material_amber_800));
  }
}
