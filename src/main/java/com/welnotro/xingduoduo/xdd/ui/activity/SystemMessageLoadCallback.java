/*
 * Parses a system-message list response and applies it to SystemMessageActivity's shared messages
 * list, adapter, state view and pull-to-refresh list. The activity's refreshing flag decides
 * whether the page replaces the list or is appended to it. A requestType of 1 marks a request
 * whose failure replaces the content with the empty or error state. Every path, success or error,
 * ends the pull-to-refresh animation.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.SystemMessage;

class SystemMessageLoadCallback implements ResponseHandler {
    final SystemMessageActivity activity;
    final int requestType;

    SystemMessageLoadCallback(SystemMessageActivity systemMessageActivity, int i) {
        this.activity = systemMessageActivity;
        this.requestType = i;
    }

    @Override
    public void showResult(String result) {
        try {
            // The type token keeps the full generic type ActionValue<SystemMessage>, so Gson
            // builds SystemMessage elements instead of plain maps.
            ActionValue<SystemMessage> value = (ActionValue) new Gson().fromJson(result, new SystemMessageTypeToken(this).getType());
            if (value.isSuccess()) {
                if (this.activity.refreshing) {
                    this.activity.messages = value.getDatasource();
                    // An empty or null first page shows the empty state and returns early, so the
                    // refresh is completed here rather than at the end.
                    if (this.activity.messages == null || this.activity.messages.isEmpty()) {
                        this.activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                        this.activity.pullLv.onRefreshComplete();
                        return;
                    }
                    this.activity.adapter.setData(this.activity.messages);
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    this.activity.messages.addAll(value.getDatasource());
                    this.activity.adapter.setData(this.activity.messages);
                    this.activity.adapter.notifyDataSetChanged();
                }
                this.activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
            } else if (this.requestType == 1) {
                this.activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e);
            this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        }
        this.activity.pullLv.onRefreshComplete();
    }

    @Override
    public void showError(String error) {
        if (this.requestType == 1) {
            this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
        }
        ToastUtils.show("网络连接出错！");
        this.activity.pullLv.onRefreshComplete();
    }
}
