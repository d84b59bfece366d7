/*
 * Switches between a picture-consult fragment and a phone-consult fragment inside one container,
 * driven by two radio buttons, and offers complaint and back actions. initData checks the picture
 * button and shows fragment 1. showFragment hides every fragment created so far, then adds the
 * requested one on first use or shows it again. Both instances are kept in fields, so each is
 * created at most once.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentPhone;
import com.welnotro.xingduoduo.xjk.ui.fragment.PictureFragment;

public class MyPatientActivity extends BaseActivity {

	@Bind(2131624163)
	 FrameLayout continer;

	@Bind(2131625750)
	 RadioButton phone_consult;

	@Bind(2131625874)
	 RadioButton picture_consult;
	
	@Bind(2131625251)
	 TextView back;
	
	@Bind(2131625252)
	 TextView share;

	/**
	 * Null until first shown; showFragment creates and adds it, then reuses it.
	 */
	private PictureFragment pictureFragment;

	private FragmentPhone phoneFragment;

	@Override
	protected int getLayoutId() {
		return 2130969070;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
		// The button is checked in code so it matches the fragment shown next.
		picture_consult.setChecked(true);
		showFragment(1);
	}

	/**
	 * 隐藏全部fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// The null checks skip fragments never created, since those are not in the manager yet.
		if (pictureFragment != null) {
			transaction.hide(pictureFragment);
		}
		if (phoneFragment != null) {
			transaction.hide(phoneFragment);
		}
	}

	/**
	 * 
	 * @param index
	 *            1 =图文， 2=电话
	 */
	private void showFragment(int index) {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// Hiding first and then showing one fragment in the same transaction leaves only the
		// requested fragment visible.
		hideFragments(transaction);
		boolean added = false;
		// Any other index hides both fragments and adds nothing.
		switch (index) {

		case 1:
			if (pictureFragment == null) {
				pictureFragment = new PictureFragment();
				// Example: the first showFragment(1) finds pictureFragment null, adds it to the
				// container and sets added, so this transaction skips the back stack.
				transaction.add(2131624163, pictureFragment);
				added = true;
			} else {
				transaction.show(pictureFragment);
			}
			break;
		case 2:
			if (phoneFragment == null) {
				phoneFragment = new FragmentPhone();
				transaction.add(2131624163, phoneFragment);
				added = true;
			} else {
				// Example: with both fragments created, switching to phone hides picture and shows
				// phone, and added stays false, so a back-stack entry is pushed.
				transaction.show(phoneFragment);
			}
			break;
		default:
			break;
		}
		// Switches that only show or hide go on the back stack; adds stay so the fragments remain.
		// Back pops these one at a time before leaving the screen.
		if (!added) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	@OnClick({ 2131625252, 2131625251, 2131625874,
			2131625750 })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 申诉
		case 2131625252:
			// The share view opens the complaint screen, and the analytics event is logged after
			// the start.
			startActivity(new Intent(context, DoctorComplaintActivity.class));
			MobclickAgent.onEvent(context, "DOCTOR_MyPatient_Complaint");
			break;
		case 2131625874:
			showFragment(1);
			MobclickAgent.onEvent(context, "DOCTOR_MyPatient_picture_consult");
			break;
		case 2131625750:
			// Example: with picture shown, the first tap here adds the phone fragment with no
			// back-stack entry, and later taps only show it and push an entry.
			showFragment(2);
			MobclickAgent.onEvent(context, "DOCTOR_MyPatient_phone_consult");
			break;
		case 2131625251:
			onBackPressed();
			break;

		default:
			break;
		}

	}


}
