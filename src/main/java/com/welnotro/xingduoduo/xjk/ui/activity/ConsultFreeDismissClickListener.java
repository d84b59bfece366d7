/*
 * Close button of the department popup: it dismisses the popup without touching tv_administrative,
 * so name and administrative keep whatever an item tap last set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class ConsultFreeDismissClickListener implements View.OnClickListener {

	final ConsultFreeActivity activity;

	ConsultFreeDismissClickListener(ConsultFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.departmentPopup.dismiss();
	}
}
