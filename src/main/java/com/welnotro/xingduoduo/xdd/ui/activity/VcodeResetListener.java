/*
 * Runs when the verification-code countdown finishes and restores the button. It relabels the
 * button for another request, enables it again and sets its unpressed colour back to main_color.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.countdown.TimerFinishListener;

class VcodeResetListener implements TimerFinishListener {

    final UserRegisterActivity activity;

    VcodeResetListener(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btn_get_vcode.setText("重新获取验证码");
        activity.btn_get_vcode.setEnabled(true);
        activity.btn_get_vcode.setUnpressedColor(activity.getResources().getColor(R.color.main_color));
    }
}
