/*
 * Network result listener for MyDoctorActivity that parses the doctor-list reply itself. onSuccess
 * turns the JSON into a Wrapper<MyDoctor> through DoctorListTypeToken. It then either replaces the
 * list and adapter, when isRefreshing is set, or appends the page. It sets the StateView to empty
 * or content, or on a JSON syntax error to error with a server toast. onFailure shows the error
 * state and a network toast, and both paths end the pull-to-refresh animation.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class MyDoctorResponseCallback implements ResultListener {

    final MyDoctorActivity doctorActivity;

    MyDoctorResponseCallback(MyDoctorActivity myDoctorActivity) {
        this.doctorActivity = myDoctorActivity;
    }

    @Override
    public void onSuccess(String str) {
        try {
            // Gson returns null for an empty reply string. Execution then skips to the state check
            // below, leaving the list untouched.
            Wrapper wrapper = (Wrapper) new Gson().fromJson(str, new DoctorListTypeToken(this).getType());
            if (wrapper != null) {
                if (this.doctorActivity.isRefreshing) {
                    this.doctorActivity.doctorList = wrapper.getDatasource();
                    if (this.doctorActivity.doctorList == null) {
                        // A null datasource becomes an empty list, so a later append has a list to
                        // add to.
                        this.doctorActivity.doctorList = new ArrayList<>();
                    }
                    this.doctorActivity.doctorAdapter = new MyDoctorAdapter(this.doctorActivity.activity, this.doctorActivity.doctorList);
                    this.doctorActivity.myListview.setAdapter(this.doctorActivity.doctorAdapter);
                    // The check reads the wrapper rather than doctorList, which can no longer be
                    // null at this point.
                    if (wrapper.getDatasource() == null || wrapper.getDatasource().size() == 0) {
                        this.doctorActivity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                    } else {
                        this.doctorActivity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                    }
                } else {
                    this.doctorActivity.doctorList.addAll(wrapper.getDatasource());
                    this.doctorActivity.doctorAdapter.setItems(this.doctorActivity.doctorList);
                }
            }
            // Reached on both branches. It leaves an empty state alone and turns anything else,
            // including an earlier error, into content.
            if (this.doctorActivity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
                this.doctorActivity.mStateView.setCurrentState(StateView.STATE_CONTENT);
            }
        } catch (JsonSyntaxException e) {
            this.doctorActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
            ToastUtils.show(this.doctorActivity.activity, this.doctorActivity.getResources().getString(R.string.server_error));
        }
        // Runs after success and after a parse failure alike, so the refresh indicator stops in
        // both cases.
        this.doctorActivity.myListview.onRefreshComplete();
    }

    @Override
    public void onFailure(String str) {
        this.doctorActivity.mStateView.setCurrentState(StateView.STATE_ERROR);
        this.doctorActivity.myListview.onRefreshComplete();
        ToastUtils.show(this.doctorActivity.activity, this.doctorActivity.getResources().getString(R.string.net_error));
    }
}
