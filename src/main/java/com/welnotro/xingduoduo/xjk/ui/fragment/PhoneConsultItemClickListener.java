/*
 * Opens PatientOrderPhoneConsultActivity for the tapped phone-consultation row. It passes the
 * row's id, its status and isDoctor=true, and starts the activity for result with request code 1
 * so the fragment is told when that screen returns.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingduoduo.xjk.ui.activity.PatientOrderPhoneConsultActivity;

class PhoneConsultItemClickListener implements AdapterView.OnItemClickListener {
	final FragmentPhone phone;

	PhoneConsultItemClickListener(FragmentPhone fragmentPhone) {
		phone = fragmentPhone;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is looked up by position on the inner list view. Rows that are not a
		// CounselsEntity, such as headers, fail the instanceof check, and the tap does nothing.
		Object obj = phone.myListView.getRefreshableView().getItemAtPosition(position);
		if (obj instanceof MyPaintPhoneConsult.DatasourceEntity.CounselsEntity) {
			MyPaintPhoneConsult.DatasourceEntity.CounselsEntity counselsEntity = (MyPaintPhoneConsult.DatasourceEntity.CounselsEntity) obj;
			// 跳转电话咨询
			Intent intent = new Intent(phone.activity, PatientOrderPhoneConsultActivity.class);
			intent.putExtra("casesId", counselsEntity.getId());
			intent.putExtra("isDoctor", true);
			intent.putExtra("status", counselsEntity.getStatus());
			phone.startActivityForResult(intent, 1);
		}
	}
}
