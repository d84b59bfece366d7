/*
 * Click listener bound to DoctorMainActivity whose onClick deliberately does nothing when a view
 * is clicked.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class DoctorMainEmptyClickListener implements View.OnClickListener {
    final DoctorMainActivity activity;

    DoctorMainEmptyClickListener(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
