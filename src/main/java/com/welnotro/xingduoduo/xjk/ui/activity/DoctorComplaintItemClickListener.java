/*
 * Opens the detail screen for a tapped complaint row, choosing the screen by the complaint's type.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xjk.bean.Complaint;

class DoctorComplaintItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorComplaintActivity activity;

    DoctorComplaintItemClickListener(DoctorComplaintActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is resolved through the inner ListView of the pull-to-refresh wrapper; rows
        // whose item is not a Complaint are ignored.
        ListView listView = activity.myListview.getRefreshableView();
        Object object = listView.getItemAtPosition(position);
        if (object instanceof Complaint) {
            Complaint complaint = (Complaint) object;
            // Type 1 opens ConsultDetailActivity as a history view with type "common". Every other
            // type opens PatientOrderPhoneConsultActivity for a result with request code 1.
            if (complaint.getType() == 1) {
                Intent it = new Intent(activity.context, ConsultDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("casesId", complaint.getId());
                bundle.putBoolean("isHistory", true);
                bundle.putString("type", "common");
                it.putExtras(bundle);
                activity.startActivity(it);
            } else {
                Intent it = new Intent(activity.context, PatientOrderPhoneConsultActivity.class);
                it.putExtra("casesId", complaint.getId());
                activity.startActivityForResult(it, 1);
            }
        }
    }
}
