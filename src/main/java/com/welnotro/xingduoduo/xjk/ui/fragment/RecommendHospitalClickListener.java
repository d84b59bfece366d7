package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalDetailActivity;

/**
 * Opens the hospital detail screen for a recommended-hospital row, reading the hospital from the
 * view's tag.
 */
class RecommendHospitalClickListener implements View.OnClickListener {
    final FragmentPatientHome patientHome;

    RecommendHospitalClickListener(FragmentPatientHome home) {
        patientHome = home;
    }

    @Override
    public void onClick(View v) {
        RecommendHospital recommendHospital = (RecommendHospital) v.getTag();
        Intent intent = new Intent(patientHome.context, HospitalDetailActivity.class);
        // The key matches the one HospitalItemClickListener uses, so HospitalDetailActivity
        // receives both flows the same way. No transition animation is overridden here.
        intent.putExtra("hosipatalID", recommendHospital.getHospitaId());
        patientHome.startActivity(intent);
    }
}
