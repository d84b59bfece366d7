/*
 * Opens the doctor detail screen for a tapped row of the doctor list, passing the row's doctor id
 * and the fragment's VIP flag, and waits for a result under request code 200.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDetailActivity;

class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentDoctors fragment;

    DoctorItemClickListener(FragmentDoctors fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent2Detail = new Intent(fragment.activity, DoctorDetailActivity.class);

        // The item is looked up on the inner ListView, whose getItemAtPosition counts any header
        // rows in the position.
        ListView listView = fragment.myListview.getRefreshableView();

        Object object = listView.getItemAtPosition(position);

        // A row that is not a Doctor still launches the detail screen, just without a doctorID
        // extra.
        if (object instanceof Doctor) {
            intent2Detail.putExtra("doctorID", ((Doctor) object).getDoctorId());
        }

        intent2Detail.putExtra("isVIP", fragment.isVip);

        fragment.startActivityForResult(intent2Detail, 200);
    }
}
