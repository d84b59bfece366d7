/*
 * Home screen of the personal health section that shows either a doctor block or a patient block,
 * chosen from the session's user, and opens related screens. initView reads the user from the
 * session, and initWidgets uses it to choose the block and set the header. onClick starts the
 * chosen activity and logs an analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.User;

/**
 * 我的健康管家首页
 */
public class MyHealthActivity extends BaseActivity {

	@Bind(2131624183)
	 TextView tvCommonTitle;

	@Bind(2131624178)
	 UIButton btnCommonRight;

	@Bind(2131625808)
	 LinearLayout llytPatient;

	@Bind(2131625812)
	 LinearLayout llytDoctor;

	/**
	 * Read from the session in initView and used by initWidgets, where it must be non-null because
	 * isDoctor is called on it.
	 */
	User user;

	@Override
	protected int getLayoutId() {
		return 2130969069;
	}

	public static void start(Context context) {
		ActivityNavigator.getInstance().startActivity(context, MyHealthActivity.class);
	}

	@Override
	protected void initView() {
		// The base setup runs first, then the user is cached for initWidgets.
		super.initView();
		user = SessionStore.getInstance().getUser();
	}

	@Override
	protected void initWidgets() {
		super.initWidgets();
		// Exactly one of the two blocks is visible: doctors see llytDoctor, every other user
		// llytPatient.
		if (user.isDoctor()) {
			llytDoctor.setVisibility(View.VISIBLE);
			llytPatient.setVisibility(View.GONE);
		} else {
			llytPatient.setVisibility(View.VISIBLE);
			llytDoctor.setVisibility(View.GONE);
		}

		// INVISIBLE hides the right button but keeps its space in the header, unlike GONE.
		btnCommonRight.setVisibility(View.INVISIBLE);
		tvCommonTitle.setText("我的健康管家");
	}

	@OnClick({ 2131625809, 2131625810,
			2131625811, 2131625813,
			2131625814, 2131624176 })
	@Override
	public void onClick(View v) {
		// The base class handles the click first, and the cases below then add this screen's
		// navigation.
		super.onClick(v);
		Intent intent = null;
		switch (v.getId()) {
		case 2131625809://我的医师
			intent = new Intent(context, MyDoctorActivity.class);
			startActivity(intent);
			// The event is logged after the activity is started, once per click.
			MobclickAgent.onEvent(context, "USER_MY_MyDoctor");
			break;
		case 2131625810://我的诊疗记录
			intent = new Intent(context, PatientConsultHistoryActivity.class);
			startActivity(intent);
			MobclickAgent.onEvent(context, "USER_MY_ConsultHistory");
			break;
		case 2131625811:  //我的关注
		// Two different views open the attention list and log the same event.
		case 2131625814:
			intent = new Intent(context, MyAttentionActivity.class);
			startActivity(intent);
			MobclickAgent.onEvent(context, "USER_MY_MyAttention");
			break;
		case 2131625813:  //我的钱包
			intent = new Intent(context, MyWalletActivity.class);
			startActivity(intent);
			MobclickAgent.onEvent(context, "DOCTOR_MY_MyAttention");
			break;
		case 2131624176:
			onBackPressed();
			break;
		default:
			break;
		}
	}

}
