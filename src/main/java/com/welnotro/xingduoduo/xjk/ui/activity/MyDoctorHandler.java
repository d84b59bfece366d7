/*
 * Main-thread handler that applies results to MyDoctorActivity's doctor list and its StateView.
 * Code 1000 carries a Wrapper. On refresh it replaces the list and adapter and shows the empty
 * state for a null or empty page; otherwise it appends the page. Codes 1100 and 1110 show a server
 * or network toast and switch to the error state. After any message the list view is set to GONE.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class MyDoctorHandler extends Handler {

    final MyDoctorActivity doctorActivity;

    MyDoctorHandler(MyDoctorActivity myDoctorActivity) {
        this.doctorActivity = myDoctorActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    if (this.doctorActivity.isRefreshing) {
                        this.doctorActivity.doctorList = wrapper.getDatasource();
                        this.doctorActivity.doctorAdapter = new MyDoctorAdapter(this.doctorActivity.activity, this.doctorActivity.doctorList);
                        this.doctorActivity.myListview.setAdapter(this.doctorActivity.doctorAdapter);
                        // The null test comes first because the datasource itself may be null, and
                        // size() on it would throw.
                        if (this.doctorActivity.doctorList == null || this.doctorActivity.doctorList.size() == 0) {
                            this.doctorActivity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                        }
                    } else {
                        // Appending relies on doctorList and doctorAdapter having been set by an
                        // earlier refresh.
                        this.doctorActivity.doctorList.addAll(wrapper.getDatasource());
                        this.doctorActivity.doctorAdapter.setItems(this.doctorActivity.doctorList);
                    }
                }
                // Any state other than empty becomes content, so an earlier error state is cleared
                // once data arrives. An empty state set just above is kept.
                if (this.doctorActivity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
                    this.doctorActivity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                    break;
                }
                break;
            case 1100:
                ToastUtils.show(this.doctorActivity.activity, this.doctorActivity.getResources().getString(R.string.server_error));
                this.doctorActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1110:
                ToastUtils.show(this.doctorActivity.activity, this.doctorActivity.getResources().getString(R.string.net_error));
                this.doctorActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            default:
                break;
        }
        this.doctorActivity.myListview.setVisibility(View.GONE);
    }
}
