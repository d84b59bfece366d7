/*
 * Applies ad-list results to the theme host screen on the main thread. Message 13 carries an
 * ActionValue whose data source, on success, replaces ads and is shown. Message 14 reports a
 * failed request. On failure the screen keeps showing content if ads still holds an earlier load;
 * otherwise it shows the empty or error state.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class ThemeHostHandler extends Handler {

    private final ThemeHostActivity activity;

    ThemeHostHandler(ThemeHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 13:
                activity.adValues = (ActionValue) msg.obj;
                if (activity.adValues != null && activity.adValues.isSuccess()) {
                    activity.ads = activity.adValues.getDatasource();
                    activity.showAds(activity.ads);
                    activity.showContent();
                } else {
                    // The previous ads list is kept on a null or unsuccessful result, so it must
                    // already be non-null here.
                    if (activity.ads.isEmpty()) {
                        activity.showEmpty();
                    }else{
                        activity.showContent();
                    }
                }
                break;
            case 14:
                if (activity.ads.isEmpty()) {

                    activity.showError();
                }else{
                    activity.showContent();
                }
                ToastUtils.show("网络连接错误，请重试！");
                break;
        }
    }
}
