/*
 * Confirm button of the department popup: it copies the name last stored by
 * DepartmentItemClickListener into tv_administrative and then dismisses the popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class ConsultFreeDepartmentConfirmListener implements View.OnClickListener {
	final ConsultFreeActivity activity;

	ConsultFreeDepartmentConfirmListener(ConsultFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.tv_administrative.setText(activity.name);
		activity.departmentPopup.dismiss();
	}
}
