/*
 * Paging and result handler for DoctorRankActivity. Message 100 restarts at page 1 and message 200
 * moves to the next page, both through loadDoctors, and autoRefresh records which one happened. A
 * 1000 message gives the loaded Wrapper to the fragment with that flag, and 1100 and 1110 show
 * error toasts.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorRankHandler extends Handler {
    final DoctorRankActivity activity;

    DoctorRankHandler(DoctorRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 100 reloads from the first page, 200 loads the next page
        if (msg.what == 100) {
            activity.autoRefresh = true;
            activity.page = 1;
            activity.loadDoctors(1);
        } else if (msg.what == 200) {
            activity.autoRefresh = false;
            activity.page = (1 + activity.page);
            activity.loadDoctors(activity.page);
        }
        switch (msg.what) {
            case 1000: {
                Wrapper wrapper = (Wrapper) msg.obj;
                // A null wrapper skips the update. A non-null one requires doctorListFragment to
                // be set.
                if (wrapper != null) {
                    activity.doctors = wrapper.getDatasource();
                    activity.doctorListFragment.setDoctors(wrapper.getDatasource(), activity.autoRefresh);
                }
                break;
            }
            case 1100:
                ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
                break;
            case 1110:
                ToastUtils.show(activity.activity, activity.getResources().getString(2131165618));
                break;
        }

        // The loading view is hidden after every message, including 100 and 200, which have just
        // started a new load.
        activity.llyt_loading.setVisibility(View.GONE);
    }
}
