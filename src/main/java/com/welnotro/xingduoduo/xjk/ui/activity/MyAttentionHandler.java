/*
 * Main-thread handler that applies loaded pages to MyAttentionActivity's list. Code 1000 carries a
 * Wrapper of hospitals and 1800 a Wrapper of doctors. When isRefreshing is set, the page replaces
 * the list and gets a new adapter. Otherwise it is appended to the existing list and pushed to the
 * existing adapter. Every message then ends the pull-to-refresh animation and hides the loading
 * layout.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingduoduo.xjk.adapter.DoctorAdapter;
import com.welnotro.xingduoduo.xjk.adapter.NearbyHospitalAdapter;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class MyAttentionHandler extends Handler {

    final MyAttentionActivity attentionActivity;

    MyAttentionHandler(MyAttentionActivity myAttentionActivity) {
        this.attentionActivity = myAttentionActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    if (this.attentionActivity.isRefreshing) {
                        this.attentionActivity.hospitalList = wrapper.getDatasource();
                        this.attentionActivity.hospitalAdapter = new NearbyHospitalAdapter(this.attentionActivity.activity, this.attentionActivity.hospitalList, false);
                        if (this.attentionActivity.currentTab == 2) {
                            // The new hospital adapter is attached only while tab 2 is showing.
                            // Otherwise it is stored in hospitalAdapter and the list keeps its
                            // current adapter.
                            this.attentionActivity.myListview.setAdapter(this.attentionActivity.hospitalAdapter);
                        }
                    } else {
                        // The append path relies on hospitalList and hospitalAdapter having been
                        // created by an earlier refresh.
                        this.attentionActivity.hospitalList.addAll(wrapper.getDatasource());
                        this.attentionActivity.hospitalAdapter.setItems(this.attentionActivity.hospitalList);
                    }
                }
                break;
            case 1800:
                Wrapper wrapper2 = (Wrapper) msg.obj;
                if (wrapper2 != null) {
                    if (this.attentionActivity.isRefreshing) {
                        this.attentionActivity.doctorList = wrapper2.getDatasource();
                        this.attentionActivity.doctorAdapter = new DoctorAdapter(this.attentionActivity.activity, this.attentionActivity.doctorList, true);
                        // Unlike the hospital branch, the doctor adapter is attached whatever
                        // currentTab is.
                        this.attentionActivity.myListview.setAdapter(this.attentionActivity.doctorAdapter);
                    } else {
                        this.attentionActivity.doctorList.addAll(wrapper2.getDatasource());
                        this.attentionActivity.doctorAdapter.setDoctors(this.attentionActivity.doctorList);
                    }
                }
                break;
            default:
                break;
        }
        this.attentionActivity.myListview.onRefreshComplete();
        this.attentionActivity.llyt_loading.setVisibility(View.GONE);
    }
}
