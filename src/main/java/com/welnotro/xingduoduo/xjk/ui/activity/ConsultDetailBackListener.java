/*
 * Click handler that first dismisses the activity's cancelDialog and then finishes the activity,
 * so the dialog is closed before the screen goes away.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class ConsultDetailBackListener implements View.OnClickListener {
    final ConsultDetailActivity activity;

    ConsultDetailBackListener(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.cancelDialog.dismiss();
        this.activity.finish();
    }
}
