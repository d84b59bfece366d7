/*
 * Main-thread handler that applies pages of search results to the result screen. Code 1000
 * replaces the list on a refresh or appends to it when paging, and moves the StateView between
 * empty and content. Codes 1100 and 1110 show an error toast, switch to the error state and, when
 * paging, step pageIndex back. Every message, including an unknown code, ends the list's refresh
 * animation.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificSearchResultHandler extends Handler {
    final ScientificSearchResultActivity activity;

    ScientificSearchResultHandler(ScientificSearchResultActivity scientificSearchResultActivity) {
        this.activity = scientificSearchResultActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    if (this.activity.isRefresh) {
                        this.activity.searchResults = wrapper.getDatasource();
                        // A refresh with null or zero results shows the empty state, and the
                        // adapter is still given that possibly null list.
                        if (wrapper.getDatasource() == null || wrapper.getDatasource().size() == 0) {
                            this.activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                        }
                        this.activity.adapter.setData(this.activity.searchResults);
                    } else {
                        if (wrapper.getDatasource() != null) {
                            this.activity.searchResults.addAll(wrapper.getDatasource());
                        }
                        this.activity.adapter.setData(this.activity.searchResults);
                        // Fewer than 10 new items, or none, shows the no-more toast. A page of 7
                        // shows it; a page of 10 does not.
                        if (wrapper.getDatasource() == null || wrapper.getDatasource().size() < 10) {
                            ToastUtils.show(this.activity.activity, "没有更多了");
                        }
                    }
                }
                // A state already set to empty is left as is. Otherwise content is shown, even
                // when the wrapper was null.
                if (this.activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
                    this.activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                    break;
                }
                break;
            case 1100:
                // A failed load-more steps pageIndex back by one, for example from 3 to 2. A
                // failed refresh leaves it untouched.
                if (!this.activity.isRefresh) {
                    this.activity.pageIndex--;
                }
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.error_data));
                this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1110:
                if (!this.activity.isRefresh) {
                    this.activity.pageIndex--;
                }
                ToastUtils.show(this.activity.activity, this.activity.getResources().getString(R.string.error_network));
                this.activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
        }
        this.activity.myListview.onRefreshComplete();
    }
}
