/*
 * Lets a user reset a forgotten password by phone: a verification code is requested for a valid
 * mobile number, then the code and a new password are submitted. The countdown button is enabled
 * by the phone field's watcher when the number is valid, and it is locked when a code is sent; the
 * CountDownTimer's listeners then set its label and re-enable it at the end. Both requests report
 * through one Handler, which tells a send-code success from a reset success by comparing msg.obj
 * by identity with the two ActionValue fields. A reset success closes the screen.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.RegexUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.ResetPasswordCallback;
import com.welnotro.xingduoduo.callback.SendCodeCallback;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.timer.CountDownTimer;
import com.welnotro.xingduoduo.util.timer.TimerUtils;

/**
 * @category 用户找回密码页面
 * 
 */

@ContentView(R.layout.activity_forgetpwd)
public class UserForgetPsdActivity extends BaseSwipeBackActivity {

	@ViewInject(R.id.title_text)
	private TextView titleText;
	@ViewInject(R.id.next_button)
	private UIButton verifyButton;
	
	@ViewInject(R.id.phone_number)
	private EditText phoneEdit;
	@ViewInject(R.id.verification_edittext)
	private EditText codeEdit;
	@ViewInject(R.id.countdown_button)
	UIButton countdownButton;
	@ViewInject(R.id.psd1)
	private EditText passwordEdit;
	@ViewInject(R.id.psd2)
	private EditText confirmPasswordEdit;
	
	@ViewInject(2131624936)
	LinearLayout loadingLayout;
	CountDownTimer countDownTimer;
				
	/**
	 * These objects serve as identity markers for the handler; a SUCCESS whose obj is neither of
	 * them only breaks out.
	 */
	ActionValue<?> sendCodeValue = new ActionValue<Object>();
	ActionValue<?> resetValue = new ActionValue<Object>();
	
	/****************Handler*********************/
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){

		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case ApiClient.SUCCESS:
				//发送验证码
				if(msg.obj==sendCodeValue){
					loadingLayout.setVisibility(View.GONE);
					ToastUtil.show(getApplicationContext(), "验证码已经发送");
				}
			
				//设置新密码
				if(msg.obj==resetValue){
					loadingLayout.setVisibility(View.GONE);
					finish();
					ToastUtil.show(getApplicationContext(), "密码修改成功");
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
				break;
			
			// A failure of either request hides the spinner, re-enables the code button and shows
			// a toast; the two cases differ only in the message.
			case ApiClient.SERVER_ERROR:
				loadingLayout.setVisibility(View.GONE);
				countdownButton.setEnabled(true);
				ToastUtil.show(getApplicationContext(), "服务器出错");
				break;
			case ApiClient.NETWORK_ERROR:
				loadingLayout.setVisibility(View.GONE);
				countdownButton.setEnabled(true);
				ToastUtil.show(getApplicationContext(), "网络连接错误");
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpwd);
		ViewUtils.inject(this);
		
		// initData must run before initListeners, which attaches listeners to the CountDownTimer
		// that initData creates.
		initData();
		setupLayout();
		bindData();
		initListeners();

	}
	
	
	@Override
	protected void initData() {
		
		countDownTimer = new CountDownTimer();
	}

	@Override
	protected void setupLayout() {
		
	}
	
	@Override
	protected void bindData() {
		// 设置页头内容
		verifyButton.setVisibility(View.INVISIBLE);
		titleText.setText("找回密码");
		loadingLayout.setVisibility(View.GONE);
		// The code button starts grey and disabled; the phone TextWatcher is what first enables
		// it.
		countdownButton.setUnpressedColor(getResources().getColor(R.color.btn_gray));
		countdownButton.setEnabled(false);

	}
	
	@Override
	@OnClick({R.id.title_back_button,R.id.countdown_button,2131624155})
	public void onClick(View view) {
		// The base class handles the click first; the third id in the annotation then submits the
		// reset.
		super.onClick(view);
        switch (view.getId()) {
		case R.id.title_back_button:
			finish();
			overridePendingTransition(R.anim.ease_in, R.anim.ease_out);
			break;
			
		case R.id.countdown_button:
			sendVerifyCode();
			break;
			
		case 2131624155:
			resetPassword();
			break;
			
		default:
			break;
		}
		
	}
	@Override
	protected void initListeners() {
		
		phoneEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Re-checks the whole trimmed field on each edit and sets the enabled state and
				// colour together.
				String phone = phoneEdit.getText().toString().trim();
				if (RegexUtils.isMobile(phone)) {
					countdownButton.setEnabled(true);
					countdownButton.setUnpressedColor(getResources().getColor(R.color.btn_blue));
				} else {
					countdownButton.setEnabled(false);
					countdownButton.setUnpressedColor(getResources().getColor(R.color.btn_gray));
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Each tick shows the timer's text on the button; on finish the label, enabled state and
		// blue colour are restored so a new code can be requested.
		countDownTimer.setOnTimingListener(new CountDownTimer.OnTimingListener() {
			@Override
			public void onTiming(String timing) {
				countdownButton.setText(timing);
			}
		});

		countDownTimer.setOnFinishListener(new CountDownTimer.OnFinishListener() {
			@Override
			public void onFinish() {
				countdownButton.setText("获取验证码");
				countdownButton.setEnabled(true);
				countdownButton.setUnpressedColor(getResources().getColor(R.color.btn_blue));
			}
		});

		
	}
 
	
	/*
    * 发送验证码 
    */   
	private void sendVerifyCode() {
		// The request is sent before the countdown starts, and the button is greyed and disabled
		// right away.
		String phone = phoneEdit.getText().toString().trim();
		if (!RegexUtils.isMobile(phone)) {
			ToastUtil.show(this, "请输入正确的手机号码");
		} else {
			// 发送短信到服务器
			ApiClient.getInstance().sendVerifyCode(UserForgetPsdActivity.this, new SendCodeCallback(handler), phone, "1");
			countDownTimer.start(TimerUtils.duration(0, 0, 60));
			countdownButton.setUnpressedColor(getResources().getColor(
					R.color.btn_gray));
			countdownButton.setEnabled(false);
		}
	} 
	
	/*
	 * 重置密码 
	 */
	private void resetPassword() {
		// The checks run in order and only the first failure shows a toast: phone, a trimmed
		// 6-character code, a password of 6 to 16 characters counted untrimmed, then a match with
		// the confirmation; for example, a 5-character password stops at the third check even if
		// the confirmation differs.
		String phone = phoneEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		String confirmPassword = confirmPasswordEdit.getText().toString();
		if (!RegexUtils.isMobile(phone)) {
			ToastUtil.show(this, "请输入正确的手机号码");
		} else if (code.length() != 6) {
			ToastUtil.show(this, "请输入正确的验证码");
		} else if (password.length() < 6 || password.length() > 16) {
			ToastUtil.show(this, "请输入6~16位的密码");
		} else if (!password.equals(confirmPassword)) {
			ToastUtil.show(this, "两次密码不一致，请重新输入");
		} else {
			ApiClient.getInstance().resetPassword(UserForgetPsdActivity.this, new ResetPasswordCallback(handler), phone, password, code);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.ease_in, R.anim.ease_out);

	}

	
}
