/*
 * Main-thread handler for the search screen's hot-search results. Code 1000 stores the wrapper's
 * list on the activity and rebuilds the hot-search container from createHotSearchView. Codes 1100
 * and 1110 show the data and network error toasts. Any other code is ignored.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificSearchHandler extends Handler {
    final ScientificSearchActivity activity;

    ScientificSearchHandler(ScientificSearchActivity scientificSearchActivity) {
        this.activity = scientificSearchActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    // hotSearchList is the list the history click listener indexes by view tag, so
                    // it is replaced here before the views are rebuilt. Clearing the container
                    // first means a repeat load replaces the old views instead of adding to them.
                    this.activity.hotSearchList = wrapper.getDatasource();
                    this.activity.hostSearch.removeAllViews();
                    this.activity.hostSearch.addView(this.activity.createHotSearchView());
                    return;
                }
                return;
            case 1100:
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.error_data));
                return;
            case 1110:
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.error_network));
                return;
            default:
                return;
        }
    }
}
