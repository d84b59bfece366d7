/*
 * Phone button handler for the marker info panel. It does nothing unless MapActivity.isDoctor is
 * set. When it is set, a logged-in user is sent to PhoneConsultActivity with the activity's
 * doctorId, and anyone else to UserLoginActivity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

class MarkerDoctorClickListener implements View.OnClickListener {

    final MapMarkerClickListener markerListener;

    MarkerDoctorClickListener(MapMarkerClickListener mapMarkerClickListener) {
        this.markerListener = mapMarkerClickListener;
    }

    @Override
    public void onClick(View view) {
        if (this.markerListener.mapActivity.isDoctor) {
            Intent intent;
            if (MyApplication.getInstance().isLoggedIn()) {
                intent = new Intent(this.markerListener.mapActivity, PhoneConsultActivity.class);
                // The id is taken from the activity, not from the MapBean tagged on the button.
                intent.putExtra("doctorID", this.markerListener.mapActivity.doctorId);
                this.markerListener.mapActivity.startActivity(intent);
                return;
            }
            // The login intent carries no doctor id, so the consult does not continue on its own
            // after login.
            intent = new Intent(this.markerListener.mapActivity, UserLoginActivity.class);
            this.markerListener.mapActivity.startActivity(intent);
        }
    }
}
