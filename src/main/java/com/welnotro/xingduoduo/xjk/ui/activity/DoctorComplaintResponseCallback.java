/*
 * Receives the complaint list response and fills the activity's list. A refresh replaces the list
 * and the adapter, while a later page is appended to the existing list. Both success and failure
 * end by hiding the loading view and stopping the pull-to-refresh spinner.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.adapter.ComplaintAdapter;
import com.welnotro.xingduoduo.xjk.bean.Complaint;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorComplaintResponseCallback implements ResultListener {
    final DoctorComplaintActivity activity;

    DoctorComplaintResponseCallback(DoctorComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            try {
                Gson mGson = new Gson();
                // The TypeToken subclass carries the generic type, so Gson builds Complaint items
                // inside the Wrapper.
                Wrapper<Complaint> wrapper = mGson.fromJson(result, new DoctorComplaintTypeToken(this).getType());
                if (wrapper != null) {
                    // On refresh, a null or empty result still replaces the list and shows the
                    // tousu view, which this method never hides again.
                    if (activity.refresh) {
                        activity.complaints = wrapper.getDatasource();
                        activity.adapter = new ComplaintAdapter(activity.context, activity.complaints);
                        activity.myListview.setAdapter(activity.adapter);
                        if (activity.complaints == null || activity.complaints.size() == 0) {
                            activity.tousu.setVisibility(View.VISIBLE);
                        }
                    } else if (wrapper.getDatasource() != null) {
                        // A later page with no datasource changes nothing; otherwise it is added
                        // to the list, or becomes the list if none exists yet.
                        if (activity.complaints == null) {
                            activity.complaints = wrapper.getDatasource();
                        } else {
                            activity.complaints.addAll(wrapper.getDatasource());
                        }
                        activity.adapter.setComplaints(activity.complaints);
                    }
                }
            } catch (JsonSyntaxException e) {
                // Only malformed JSON is caught here, and it is reported with the server_error
                // text.
                ToastUtils.show(activity.context, activity.getResources().getString(R.string.server_error));
            }
        }
        // This cleanup also runs for a null result; the null checks skip it if either view is
        // missing.
        if (activity.llyt_loading != null && activity.myListview != null) {
            activity.llyt_loading.setVisibility(View.GONE);
            activity.myListview.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String result) {
        // Failures show the net_error text and end loading the same way as a success does.
        ToastUtils.show(activity.context, activity.getResources().getString(R.string.net_error));
        if (activity.llyt_loading != null && activity.myListview != null) {
            activity.llyt_loading.setVisibility(View.GONE);
            activity.myListview.onRefreshComplete();
        }
    }
}
