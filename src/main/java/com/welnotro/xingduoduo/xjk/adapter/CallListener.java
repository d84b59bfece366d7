/*
 * Dialog button handler that starts a phone call: on any click it builds a CALL intent with a
 * fixed tel: URI and launches it through the adapter's context.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallListener implements android.content.DialogInterface.OnClickListener {
	final NearbyHospitalAdapter adapter;

	CallListener(NearbyHospitalAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:13800000000"));
		adapter.context.startActivity(intent);
	}

}
