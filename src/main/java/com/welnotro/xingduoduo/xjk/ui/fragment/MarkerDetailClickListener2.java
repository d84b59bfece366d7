/*
 * Handles a tap on the detail icon of the marker panel: it hides the panel, returns the tagged
 * object to the caller and closes the activity.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.constants.RequestCodes;
import com.welnotro.xingduoduo.xjk.bean.Doctor;

class MarkerDetailClickListener2 implements View.OnClickListener {
    final HospitalMarkerClickListener markerListener;

    MarkerDetailClickListener2(HospitalMarkerClickListener listener) {
        markerListener = listener;
    }

    @Override
    public void onClick(View v) {
        Doctor doctor = (Doctor) v.getTag();
        markerListener.nearbyFragment.infoWindowLayout.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("doctor", doctor);
        // The result code is SELECT_DOCTOR_RESULT and the object goes under "doctor". The caller
        // receives this only if it started the activity for a result.
        markerListener.nearbyFragment.activity.setResult(RequestCodes.SELECT_DOCTOR_RESULT, intent);
        markerListener.nearbyFragment.activity.finish();
    }
}
