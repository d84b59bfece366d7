/*
 * Dialog button handler that closes the dialog it belongs to when clicked, whatever button index
 * it receives.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.DialogInterface;

class DismissListener implements
		android.content.DialogInterface.OnClickListener {
	final NearbyHospitalAdapter adapter;

	DismissListener(NearbyHospitalAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
