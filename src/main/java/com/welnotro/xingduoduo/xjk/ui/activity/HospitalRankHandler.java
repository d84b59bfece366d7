/*
 * Main-thread handler that drives HospitalRankActivity's paged hospital list. Codes 100 and 200
 * set the refreshing flag and the page counter, then start a load. A later 1000 message carries
 * the parsed Wrapper, whose datasource goes to the list fragment together with that flag. Codes
 * 1100 and 1110 show server or network error toasts.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalRankHandler extends Handler {

    final HospitalRankActivity rankActivity;

    HospitalRankHandler(HospitalRankActivity hospitalRankActivity) {
        this.rankActivity = hospitalRankActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 100 reloads from the first page, 200 loads the next page
        if (msg.what == 100) {
            this.rankActivity.refreshing = true;
            this.rankActivity.page = 1;
            this.rankActivity.loadHospitals(1);
        } else if (msg.what == 200) {
            this.rankActivity.refreshing = false;
            // The page is incremented before loading. After a refresh sets page 1, the first
            // load-more therefore requests page 2, the next one page 3.
            this.rankActivity.page++;
            this.rankActivity.loadHospitals(this.rankActivity.page);
        }
        switch (msg.what) {
            case 1000:
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    // The hospitals field holds only the latest page, not a running total. The
                    // refreshing flag passed with it is the one set by the last 100 or 200
                    // message.
                    this.rankActivity.hospitals = wrapper.getDatasource();
                    this.rankActivity.listFragment.showHospitalList(this.rankActivity.hospitals, this.rankActivity.refreshing);
                    break;
                }
                break;
            case 1100:
                ToastUtils.show(this.rankActivity.activity, this.rankActivity.getResources().getString(R.string.server_error));
                break;
            case 1110:
                ToastUtils.show(this.rankActivity.activity, this.rankActivity.getResources().getString(R.string.net_error));
                break;
            default:
                break;
        }
        // This runs for every code, including 100 and 200, which only start a load.
        this.rankActivity.llyt_loading.setVisibility(View.GONE);
    }
}
