/*
 * Handles the info panel's detail button. It reads the Doctor stored as the button's tag by
 * DoctorMarkerClickListener, opens the detail screen with that doctor's id, and hides the panel.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;

class MarkerDetailClickListener implements View.OnClickListener {
    final DoctorMarkerClickListener parent;

    MarkerDetailClickListener(DoctorMarkerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Doctor doctor = (Doctor) view.getTag();

        Intent intent = new Intent(parent.fragment.activity, DoctorDetailActivity.class);

        intent.putExtra("doctorID", doctor.getDoctorId());
        // Unlike the doctor list flow, this starts the screen without a request code and sends no
        // isVIP extra.
        parent.fragment.startActivity(intent);
        parent.fragment.infoWindowLayout.setVisibility(View.GONE);
    }
}
