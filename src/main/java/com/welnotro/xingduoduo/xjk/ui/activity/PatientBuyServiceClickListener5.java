/*
 * Click listener that only dismisses the buy-service pay dialog and leaves the activity open.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class PatientBuyServiceClickListener5 implements
        View.OnClickListener {
    final PatientBuyServiceActivity activity;

    PatientBuyServiceClickListener5(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payDialog.dismiss();
    }
}
