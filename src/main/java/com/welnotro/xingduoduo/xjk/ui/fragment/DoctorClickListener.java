/*
 * Opens DoctorDetailActivity for the RecommendDoctor stored as the clicked view's tag, passing its
 * id as "doctorID" and "isDoctor" as true, then applies a push-left transition.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class DoctorClickListener implements View.OnClickListener {
  final FragmentDoctorHome home;
  
  DoctorClickListener(FragmentDoctorHome fragmentDoctorHome) {
	  this.home = fragmentDoctorHome;
  }
  
  @Override
  public void onClick(View view) {
	// The view must carry a RecommendDoctor tag; any other tag fails this cast.
	RecommendDoctor tag = (RecommendDoctor) view.getTag();
	Intent intent = new Intent(home.context,
			DoctorDetailActivity.class);
	intent.putExtra("doctorID", tag.getDoctorId());
	intent.putExtra("isDoctor", true);
	home.startActivity(intent);
	ActivityUtils.overrideActivityAnim(home.context,
			AnimDisplayMode.PUSH_LEFT);
  }
}
