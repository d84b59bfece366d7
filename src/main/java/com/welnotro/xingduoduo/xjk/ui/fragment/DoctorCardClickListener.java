/*
 * Handles clicks on recommended-doctor cards on the patient home. It reads the RecommendDoctor
 * stored as the clicked view's tag, opens DoctorDetailActivity with that doctor's id, applies a
 * push-left transition and records an analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class DoctorCardClickListener implements View.OnClickListener{
	final FragmentPatientHome home;

	DoctorCardClickListener(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}

	@Override
	public void onClick(View v) {
		// The view must carry a RecommendDoctor tag. Any other tag fails the cast, and a null tag
		// fails at getDoctorId.
		RecommendDoctor recommendDoctor = (RecommendDoctor) v.getTag();
		// 跳转推荐医生
		Intent intent = new Intent(home.activity, DoctorDetailActivity.class);
		intent.putExtra("doctorID", recommendDoctor.getDoctorId());
		home.startActivity(intent);
		ActivityUtils.overrideActivityAnim(home.activity, AnimDisplayMode.PUSH_LEFT);
		MobclickAgent.onEvent(home.activity, "USER_doctor_Detail");
	}
}
