/*
 * Handles clicks on recommended-hospital cards. It takes the RecommendHospital from the view's
 * tag, opens HospitalDetailActivity keyed by its id and logs an analytics event.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalDetailActivity;

class HospitalCardClickListener implements View.OnClickListener{
	final FragmentPatientHome home;

	HospitalCardClickListener(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}

	@Override
	public void onClick(View v) {
		RecommendHospital recommentHospital = (RecommendHospital) v.getTag();
		Intent intent = new Intent(home.activity,HospitalDetailActivity.class);
		// The key string "hosipatalID" must match exactly what the detail screen reads, because
		// extras are looked up by key.
		intent.putExtra("hosipatalID",recommentHospital.getHospitaId());
		home.startActivity(intent);
		MobclickAgent.onEvent(home.activity,"USER_hospital_Detail");
	}
}
