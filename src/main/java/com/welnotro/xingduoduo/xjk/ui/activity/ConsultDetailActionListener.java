/*
 * Click handler that asks the shared request manager to cancel the activity's consultation, named
 * by its casesId. The reply goes to the activity's orderCallback, so all handling of the result
 * happens there.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xjk.cache.AppServices;

class ConsultDetailActionListener implements View.OnClickListener {
    final ConsultDetailActivity activity;

    ConsultDetailActionListener(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppServices.getInstance().getRequestManager().cancelConsulting(this.activity.context, this.activity.orderCallback, this.activity.casesId);
    }
}
