/*
 * Applies the self-consult screen's load results on the handler's thread. A non-empty consult list
 * fills the left list and shows the first consult's disease categories in the second list. Parse
 * and network failures only show a toast. Whatever the message, the loading view is then hidden
 * and the refresh indicator stopped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingduoduo.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultSelfHandler extends Handler {
    final ConsultSelfActivity activity;

    ConsultSelfHandler(ConsultSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1100: // response could not be parsed
                ToastUtils.show(activity.getResources().getString(R.string.json_exception));
                break;
            case 1110: // request failed
                ToastUtils.show(activity.context, activity.getResources().getString(
                        R.string.http_exception_error));
                break;
            case 1000: // consults loaded
                final Wrapper<MyConsult> datasource = (Wrapper<MyConsult>) msg.obj;
                // A null or empty data source changes neither adapter, so the lists keep what they
                // showed before.
                if (datasource.getDatasource() != null && datasource.getDatasource().size() > 0) {
                    if (activity.myListView != null) {
                        activity.myConsultAdapter = new MyConsultAdapter(activity.context, datasource.getDatasource());
                        activity.myListView.setAdapter(activity.myConsultAdapter);
                        activity.consultList = datasource.getDatasource();
                        // The second list starts with the categories of item 0, matching a consult
                        // list with no selection yet.
                        activity.diseaseAdapter = new DiseaseCategoryAdapter(activity.context, activity.consultList.get(0).getDiseaseCategory());
                        activity.diseaseListView.setAdapter(activity.diseaseAdapter);
                    }
                }
                break;
            default:
                break;
        }
        // This runs after every message code, so the loading overlay is cleared even after an
        // error.
        activity.llyt_loading.setVisibility(View.GONE);
        activity.diseaseListView.onRefreshComplete();
    }
}
