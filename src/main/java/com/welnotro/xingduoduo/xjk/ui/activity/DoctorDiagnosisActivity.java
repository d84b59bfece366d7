/*
 * Two-tab screen that swaps a visit-time fragment and a visit-price fragment inside the container
 * view. Each fragment is created on the first visit to its tab. After that it is only hidden and
 * shown, so it keeps its state across switches. initData shows the time tab and checks its button.
 * Clicking a tab button calls showFragment with 1 or 2 and logs an analytics event, and back
 * defers to onBackPressed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorVisitMoney;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorVisitTime;

public class DoctorDiagnosisActivity extends BaseActivity {
	/**
	 * Private reference to this activity, set in initView and passed to the analytics calls in
	 * onClick.
	 */
	private Activity activity;

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.picture_consult)
	RadioButton pictureConsult;
	@Bind(R.id.phone_consult)
	RadioButton phoneConsult;
	@Bind(R.id.rg_post_container)
	RadioGroup rgPostContainer;
	@Bind(R.id.share)
	TextView share;

	@Bind(R.id.rlyt_title)
	LinearLayout rlytTitle;

	@Bind(R.id.view)
	View view;
	@Bind(R.id.container)
	FrameLayout container;
	private FragmentDoctorVisitMoney visitMoneyFragment;
	private FragmentDoctorVisitTime visitTimeFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_doctor_diagnosis;
	}

	@Override
	protected void initView() {
		activity = this;
		share.setVisibility(View.INVISIBLE);
		pictureConsult.setText("出诊时间");
		phoneConsult.setText("出诊价格");

	}

	@Override
	protected void initData() {
		showFragment(1); // 默认展示出诊时间页面
		// setChecked only changes the button's state and does not fire its click listener, so this
		// step adds no second transaction.
		pictureConsult.setChecked(true); // 勾住图文咨询
	}

	/**
	 * Hides only the fragments that already exist; a null one was never added, so there is nothing
	 * to hide.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (visitTimeFragment != null) {
			transaction.hide(visitTimeFragment);
		}
		if (visitMoneyFragment != null) {
			transaction.hide(visitMoneyFragment);
		}
	}

	private void showFragment(int index) {
		FragmentManager fm = getSupportFragmentManager();
		// Read before this call creates anything, so it is true only on the first call, when
		// neither fragment exists yet.
		boolean initial = visitTimeFragment == null && visitMoneyFragment == null;
		// 开启事务
		FragmentTransaction ft = fm.beginTransaction();
		// 隐藏所有fragment
		hideFragments(ft);
		// Index 1 is the visit-time tab and 2 is the visit-price tab. Any other index still
		// commits a transaction, which just hides both fragments.
		switch (index) {
		case 1:
			if (visitTimeFragment == null) {
				visitTimeFragment = new FragmentDoctorVisitTime();
				ft.add(R.id.container, visitTimeFragment);
			} else {
				ft.show(visitTimeFragment);
			}
			break;
		case 2:
			if (visitMoneyFragment == null) {
				visitMoneyFragment = FragmentDoctorVisitMoney.newInstance();
				ft.add(R.id.container, visitMoneyFragment);
			} else {
				ft.show(visitMoneyFragment);
			}
			break;
		}
		// Each switch after the first add is put on the back stack, so back reverses one switch at
		// a time before the activity closes.
		if (!initial) {
			ft.addToBackStack(null);
		}

		// 提交修改
		ft.commit();
	}

	@Override
	@OnClick({ R.id.back, R.id.picture_consult, R.id.phone_consult })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.picture_consult:
			showFragment(1);
			// The analytics event is logged after the switch has been committed, under a key
			// specific to each tab.
			MobclickAgent.onEvent(activity, "DOCTOR_picture_consult");
			break;
		case R.id.phone_consult:
			showFragment(2);
			MobclickAgent.onEvent(activity, "DOCTOR_phone_consult");
			break;
		}
	}
}
