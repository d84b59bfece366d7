/*
 * Click listener that dismisses the pay dialog and then finishes the buy-service activity.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class PatientBuyServiceClickListener6 implements
        View.OnClickListener {
    final PatientBuyServiceActivity activity;

    PatientBuyServiceClickListener6(PatientBuyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog window from staying attached to an activity that is
        // finishing.
        activity.payDialog.dismiss();
        activity.finish();

    }
}
