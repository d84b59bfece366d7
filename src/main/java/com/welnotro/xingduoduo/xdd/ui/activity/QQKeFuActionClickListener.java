package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

/**
 * Closes the activity's confirmDialog, which must already be set when this fires.
 */
class QQKeFuActionClickListener implements View.OnClickListener {

	QQKeFuActivity activity;

	QQKeFuActionClickListener(QQKeFuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
	}
}
