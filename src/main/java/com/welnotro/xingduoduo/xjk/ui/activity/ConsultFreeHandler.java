/*
 * Main-thread handler for ConsultFreeActivity. Code 100 opens ConsultFreeListActivity and finishes
 * the activity, 1000 shows the free consult count, and 2202 builds the department popup. Codes
 * 1100 and 1110 show an error toast. After every message, including unknown codes, commet and back
 * are enabled again.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Department;
import com.welnotro.xingduoduo.xjk.bean.FreeConsultNum;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.List;

class ConsultFreeHandler extends Handler {

	final ConsultFreeActivity activity;

	ConsultFreeHandler(ConsultFreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Code 100 is handled before the switch, and the switch's default branch then ignores it.
		if (msg.what == 100) {
			Intent intent = new Intent(activity.context,
					ConsultFreeListActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}

		switch (msg.what) {
		case 1000:
			FreeConsultNum freeConsultNum = (FreeConsultNum) msg.obj;
			if (freeConsultNum != null && freeConsultNum.isSuccess()) {
				// getCount() is filled into consultNumFormat; a null or failed result leaves the
				// text unchanged.
				activity.consultNum.setText(String.format(activity.consultNumFormat,
						freeConsultNum.getDatasource().getCount()));
			}
			break;

		case 2202:
			// The cast is unchecked, so a sender of code 2202 must carry a Wrapper of Department
			// in obj.
			Wrapper<Department> departments = (Wrapper<Department>) msg.obj;
			if (departments != null) {
				activity.initDepartmentPopup(departments.getDatasource());
			}
			break;

		case 1100:
			ToastUtils.show(activity.getResources().getString(R.string.data_convert_exception));
			break;

		case 1110:
			ToastUtils.show(activity.getResources().getString(R.string.not_network));
			break;

		default:
			break;
		}

		activity.commet.setEnabled(true);
		activity.back.setEnabled(true);
	}
}
