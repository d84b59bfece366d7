package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog2;

/**
 * Only closes the dialog it was built with.
 */
final class DialogClickListener implements View.OnClickListener {

	ConfirmDialog2 dialog;

	DialogClickListener(ConfirmDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
