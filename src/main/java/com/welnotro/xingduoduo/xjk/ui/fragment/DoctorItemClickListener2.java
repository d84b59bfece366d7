/*
 * Performs the same doctor-detail navigation as DoctorClickListener, but reaches the fragment
 * through the DoctorResponseCallback that attached it to each doctor row.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class DoctorItemClickListener2 implements View.OnClickListener {
  final DoctorResponseCallback listener;
  
  DoctorItemClickListener2(DoctorResponseCallback doctorResponseCallback) {
	listener = doctorResponseCallback;
  }
  
  @Override
  public void onClick(View view) {
	// Each row built by DoctorResponseCallback sets its RecommendDoctor as the tag, so this cast
	// matches those rows.
	RecommendDoctor tag = (RecommendDoctor) view.getTag();
	Intent intent = new Intent(listener.home.context,
			DoctorDetailActivity.class);
	intent.putExtra("doctorID", tag.getDoctorId());
	intent.putExtra("isDoctor", true);
	listener.home.startActivity(intent);
	ActivityUtils.overrideActivityAnim(listener.home.context,
			AnimDisplayMode.PUSH_LEFT);
  }
}
