/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * then submits that code with a new password typed twice. Both requests go through ApiClient, and
 * their callbacks share the handler field, while a CountdownHelper with tick and finish listeners
 * runs after each code request. countdownHelper is assigned only in initData, so initListener must
 * run after it or the listener setup throws NullPointerException.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.countdown.CountdownHelper;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueAltCallback;
import com.welnotro.xingduoduo.xdd.callback.RawActionCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

public class UserForgetPsdActivity extends BaseActivity {

  @Bind(R.id.tv_title) TextView tv_title;
  @Bind(R.id.btn_right) UIButton btn_right;
  @Bind(R.id.et_find_psw_phone) EditText et_find_psw_phone;
  @Bind(R.id.et_find_psw_vcode) EditText et_find_psw_vcode;
  @Bind(R.id.btn_get_vcode) UIButton btn_get_vcode;
  @Bind(R.id.et_find_psw_1) EditText et_find_psw_1;
  @Bind(R.id.et_find_psw_2) EditText et_find_psw_2;
  @Bind(R.id.llyt_loading) LinearLayout llyt_loading;

  CountdownHelper countdownHelper;

  ActionValue<?> actionValue = new ActionValue<>();
  ActionValue<?> sendCodeValue = new ActionValue<>();

  /**
   * Both request callbacks get this handler, so responses to the code request and to the reset
   * request arrive through it.
   */
  private Handler handler = new UserForgetPsdHandler(this);

  @Override protected int getLayoutId() {
    return 2130968662;
  }

  @Override protected void initParams() {

  }

  @Override protected void initView() {
    btn_right.setVisibility(View.INVISIBLE);
    tv_title.setText("找回密码");
    llyt_loading.setVisibility(View.GONE);
    btn_get_vcode.setUnpressedColor(getResources().getColor(2131493138));
    // The code button starts greyed and disabled; sendVerifyCode puts it back into this state
    // after each request.
    btn_get_vcode.setEnabled(false);
  }

  @Override protected void initData() {
    countdownHelper = new CountdownHelper();
  }

  @OnClick({
      R.id.btn_common_back, R.id.btn_get_vcode, R.id.btn_psw_reset
  }) @Override public void onClick(View v) {
    // Base click handling runs first, before the id switch; any other id falls through with no
    // further action.
    super.onClick(v);
    switch (v.getId()) {
      case R.id.btn_common_back:
        // onBackPressed already applies this same transition, so this path sets it twice.
        onBackPressed();
        overridePendingTransition(2131034198, 2131034199);
        break;
      case R.id.btn_get_vcode:
        sendVerifyCode();
        break;
      case R.id.btn_psw_reset:
        submitResetPassword();
        break;
    }
  }

  @Override protected void initListener() {

    //侦听电话事件
    et_find_psw_phone.addTextChangedListener(new PhoneTextWatcher(this));

    //侦听倒计时函数
    countdownHelper.setCountdownListener(new UserForgetPsdCountdownTickListener(this));
    countdownHelper.setFinishListener(new UserForgetPsdCountdownFinishListener(this));
  }

  private void sendVerifyCode() {
    String phone = et_find_psw_phone.getText().toString().trim();
    // An invalid number only shows a toast; no request is sent and the countdown does not start.
    if (!PhoneValidator.isValidPhone(phone)) {
      ToastUtils.showToast("请输入正确的手机号码");
      return;
    }
    //获取手机验证码
    ApiClient.getInstance()
        .getValidationCode(this, new ActionValueAltCallback(handler), phone, "1");
    //以下代码实现按钮倒计时,不可用灰色显示
    countdownHelper.start(CountdownParams.toMillis(0, 0, 60));
    btn_get_vcode.setUnpressedColor(getResources().getColor(2131493138));
    btn_get_vcode.setEnabled(false);
  }

  private void submitResetPassword() {
    String phoneNumber = et_find_psw_phone.getText().toString().trim();
    String vaildCode = et_find_psw_vcode.getText().toString().trim();
    // Unlike the phone and code, passwords are not trimmed, so spaces count toward the length and
    // must match in both fields.
    String password = et_find_psw_1.getText().toString();
    String passwordconfirm = et_find_psw_2.getText().toString();

    if (!PhoneValidator.isValidPhone(phoneNumber)) {
      ToastUtils.showToast("请输入正确的手机号码");
      return;
    }
    // Checks stop at the first failure and show one toast; a 5-character code fails here even if
    // the passwords also differ.
    if (vaildCode.length() != 6) {
      ToastUtils.showToast("请输入正确的验证码");
      return;
    }
    // The bounds are inclusive: 6 and 16 characters pass, while 5 or 17 show the toast.
    if (password.length() < 6 || password.length() > 16) {
      ToastUtils.showToast("请输入6~16位的密码");
      return;
    }
    if (!password.equals(passwordconfirm)) {
      ToastUtils.showToast("两次密码不一致，请重新输入");
      return;
    }
    ApiClient.getInstance()
        .retrievePassword(this, new RawActionCallback(handler), phoneNumber, password, vaildCode);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
    overridePendingTransition(2131034198, 2131034199);
  }
}
