/*
 * Opens HospitalDetailActivity for the RecommendHospital tagged on the clicked view, sending its
 * id under "hosipatalID" and "isDoctor" as true, then applies a push-left transition.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class HomeHospitalClickListener implements View.OnClickListener {
  final FragmentDoctorHome home;
  HomeHospitalClickListener(FragmentDoctorHome fragmentDoctorHome) {
	this.home = fragmentDoctorHome;
  }
  
  @Override
  public void onClick(View view) {
	RecommendHospital tag = (RecommendHospital) view.getTag();
	Intent intent = new Intent(home.context,
			HospitalDetailActivity.class);
	// The key is spelled "hosipatalID", and the receiving activity must read that same spelling.
	intent.putExtra("hosipatalID", tag.getHospitaId());
	intent.putExtra("isDoctor", true);
	home.startActivity(intent);
	ActivityUtils.overrideActivityAnim(home.context,
			AnimDisplayMode.PUSH_LEFT);
  }
}
