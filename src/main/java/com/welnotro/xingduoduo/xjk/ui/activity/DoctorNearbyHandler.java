/*
 * Drives paging and results for DoctorNearbyActivity. Message 100 resets page to 1 and message 200
 * advances it. Each one picks loadDoctors or loadDoctorsByCity by the locating flag and records in
 * autoRefresh which case ran. A later 1800 message passes the loaded list and that flag to the
 * fragment, and codes 1100 and 1110 show error toasts.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorNearbyHandler extends Handler {
    final DoctorNearbyActivity activity;

    DoctorNearbyHandler(DoctorNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 100 reloads from the first page, 200 loads the next page
        if (msg.what == 100) {
            activity.autoRefresh = true;
            activity.page = 1;
            if (!activity.locating)
                activity.loadDoctors(1);
            else
                activity.loadDoctorsByCity(1);
        } else if (msg.what == 200) {
            activity.autoRefresh = false;
            // The page increments before the load. For example, page 3 becomes 4, and
            // loadDoctors(4) or loadDoctorsByCity(4) runs.
            activity.page = (1 + activity.page);
            if (!activity.locating)
                activity.loadDoctors(activity.page);
            else
                activity.loadDoctorsByCity(activity.page);
        }
        switch (msg.what) {
            case 1100:
                ToastUtils.show(activity.context, activity.getResources().getString(2131165666));
                break;
            case 1110:
                ToastUtils.show(activity.context, activity.getResources().getString(2131165618));
                break;
            case 1800: {
                // msg.obj must be a Wrapper here. The doctors field is stored even while
                // doctorListFragment is null; only the fragment update is skipped.
                Wrapper wrapper = (Wrapper) msg.obj;
                activity.doctors = wrapper.getDatasource();
                if (activity.doctorListFragment != null)
                    activity.doctorListFragment.setDoctors(wrapper.getDatasource(), activity.autoRefresh);
                break;
            }
            default:
                break;
        }
    }
}
