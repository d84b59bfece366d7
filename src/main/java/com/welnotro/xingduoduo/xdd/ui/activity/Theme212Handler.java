/*
 * Applies ad-list results to the theme screen on the main thread. Message 13 carries an
 * ActionValue; on success its data source replaces adList, is loaded into the images and shown.
 * Message 14 signals a failed request. On any failure the state view falls back to content if
 * adList still holds an earlier load, otherwise to empty or error.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class Theme212Handler extends Handler {

    private final Theme212Activity activity;

    Theme212Handler(Theme212Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 13:
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    activity.adList = activity.actionValue.getDatasource();
                    activity.loadThemeImages(activity.adList);
                    activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                } else {
                    // A null or unsuccessful result leaves adList untouched, so adList must
                    // already be non-null when this runs.
                    if (activity.adList.isEmpty()) {
                        activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                    }else{
                        activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                    }
                }
                break;
            case 14:
                if (activity.adList.isEmpty()) {

                    activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                }else{
                    activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                }
                // The toast appears on every failure, even when older content stays on screen.
                ToastUtils.show("网络连接错误，请重试！");
                break;
        }
    }
}
