/*
 * Opens the detail screen for a doctor tapped in the search results and logs an analytics event
 * for the tap.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.Doctor;

// 医生列表 item 监听
class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorSearchActivity searchActivity;

    DoctorItemClickListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is looked up on the wrapped list view the click came from. Anything that is
        // not a Doctor is ignored.
        Object obj = searchActivity.myListview.getRefreshableView().getItemAtPosition(position);
        if (obj instanceof Doctor) {
            final Doctor entity = (Doctor) obj;
            Intent intent = new Intent(searchActivity.activity, DoctorDetailActivity.class);
            // The detail activity receives the doctor's id under the "doctorID" extra.
            intent.putExtra("doctorID", entity.getDoctorId());
            searchActivity.startActivity(intent);
            MobclickAgent.onEvent(searchActivity.activity,"USER_Search_doctor_item");
        }
    }
}
