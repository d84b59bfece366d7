/*
 * Turns load results for the visit time fragment into UI updates. Code 1700 carries a VisitTime
 * whose call-time details refresh the views, and 1100 and 1110 show the load-failure and
 * connection-error toasts.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;

class VisitTimeHandler extends Handler {
    final FragmentDoctorVisitTime fragment;

    VisitTimeHandler(FragmentDoctorVisitTime fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1700:
                // visitTime is replaced by whatever arrives, even null. callTime is replaced only
                // when a datasource exists, and updateViews runs only when that call time has at
                // least one detail.
                fragment.visitTime = (VisitTime) msg.obj;
                if (fragment.visitTime != null && fragment.visitTime.getDatasource() != null) {
                    fragment.callTime = fragment.visitTime.getDatasource().getCallTime();
                    if (fragment.callTime != null && fragment.callTime.getDetails() != null && fragment.callTime.getDetails().size() != 0) {
                        fragment.updateViews();
                    }
                }
                break;
            case 1100:
                ToastUtils.show(fragment.getResources().getString(R.string.toast_load_fail));
                break;
            case 1110:
                ToastUtils.show(fragment.getResources().getString(R.string.toast_connection_error));
                break;
        }
        // The loading view is hidden after every message, including codes not matched above, so it
        // disappears once any reply has been handled.
        fragment.llyt_loading.setVisibility(View.GONE);
    }
}
