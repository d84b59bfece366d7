/*
 * Opens a detail screen for the row tapped in MyAttentionActivity's pull-to-refresh list. The
 * activity's currentTab decides which row type is expected. Tab 1 looks for a Doctor and starts
 * DoctorDetailActivity with its doctor id. Every other tab looks for a NearbyHospital and starts
 * HospitalDetailActivity with its hospital id.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;

class AttentionItemClickListener implements AdapterView.OnItemClickListener {

    final MyAttentionActivity attentionActivity;

    AttentionItemClickListener(MyAttentionActivity myAttentionActivity) {
        this.attentionActivity = myAttentionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent;
        Object itemAtPosition;
        if (this.attentionActivity.currentTab == 1) {
            // The position is resolved on the inner list view from getRefreshableView(), so any
            // header rows that view holds count toward it. A row of any other type does nothing.
            itemAtPosition = this.attentionActivity.myListview.getRefreshableView().getItemAtPosition(i);
            if (itemAtPosition instanceof Doctor) {
                Doctor doctor = (Doctor) itemAtPosition;
                intent = new Intent(this.attentionActivity.activity, DoctorDetailActivity.class);
                intent.putExtra("doctorID", doctor.getDoctorId());
                this.attentionActivity.startActivity(intent);
                return;
            }
            return;
        }
        itemAtPosition = this.attentionActivity.myListview.getRefreshableView().getItemAtPosition(i);
        if (itemAtPosition instanceof NearbyHospital) {
            NearbyHospital nearbyHospital = (NearbyHospital) itemAtPosition;
            intent = new Intent(this.attentionActivity.activity, HospitalDetailActivity.class);
            // The extra key is spelled "hosipatalID", and the receiving screen has to read exactly
            // that key.
            intent.putExtra("hosipatalID", nearbyHospital.getHospitaId());
            this.attentionActivity.startActivity(intent);
        }
    }
}
