/*
 * Handles hospital-detail navigation for the rows built by HospitalResponseCallback, reaching the
 * fragment through that callback and sending the same extras as HomeHospitalClickListener.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class HospitalItemClickListener2 implements View.OnClickListener {

  final HospitalResponseCallback listener;

  HospitalItemClickListener2(HospitalResponseCallback hospitalResponseCallback) {
    listener = hospitalResponseCallback;
  }

  @Override
  public void onClick(View view) {
    // Rows from HospitalResponseCallback carry a RecommendHospital tag, so the cast holds for
    // them; any other tag throws ClassCastException.
    RecommendHospital tag = (RecommendHospital) view.getTag();
    Intent intent = new Intent(listener.home.context,
        HospitalDetailActivity.class);
    intent.putExtra("hosipatalID", tag.getHospitaId());
    intent.putExtra("isDoctor", true);
    listener.home.startActivity(intent);
    ActivityUtils.overrideActivityAnim(listener.home.context,
        AnimDisplayMode.PUSH_LEFT);
  }
}
