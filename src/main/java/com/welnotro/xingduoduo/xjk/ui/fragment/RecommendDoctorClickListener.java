/*
 * Opens the doctor detail screen for a recommended-doctor row of the patient home screen, passing
 * the doctor's id and using a push-left transition.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.AnimDisplayMode;

class RecommendDoctorClickListener implements View.OnClickListener {
    final FragmentPatientHome patientHome;

    RecommendDoctorClickListener(FragmentPatientHome home) {
        patientHome = home;
    }

    @Override
    public void onClick(View v) {
        // The row's tag must hold the RecommendDoctor set when the row was built. Any other tag
        // fails the cast.
        RecommendDoctor recommendDoctor = (RecommendDoctor) v.getTag();
        Intent intent = new Intent(patientHome.context, DoctorDetailActivity.class);
        intent.putExtra("doctorID", recommendDoctor.getDoctorId());
        patientHome.startActivity(intent);
        // The animation override follows startActivity so it applies to this transition.
        ActivityUtils.overrideActivityAnim(patientHome.context, AnimDisplayMode.PUSH_LEFT);
    }
}
