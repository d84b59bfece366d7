/*
 * Handles result messages for the community page on its Handler's thread, updating plates,
 * recommendations and loading state by message code.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;

class CommunityHandler extends Handler {
    final FragmentCommunity community;

    CommunityHandler(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1011:
                // Code 1011 carries fresh plates, which are cached before refreshPlates so the
                // 9012 path can reuse them later.
                community.plates = (BBSPlates) msg.obj;
                if (community.plates != null && community.plates.isSuccess()) {
                    SessionStore.getInstance().savePlates(community.plates);
                    community.refreshPlates();
                    community.hideLoading();
                } else {
                    ToastUtils.showMessage("失败了~");
                    community.hideLoading();
                }
                break;
            case 6002:
                // Code 6002 carries an ActionValue. Success re-requests recommendations and shows
                // the server message without hiding loading here. Failure shows that message, or a
                // fallback when the value is null.
                ActionValue av = (ActionValue) msg.obj;
                if (av != null && av.isSuccess()) {
                    community.requestRecommend();
                    ToastUtils.showMessage(av.getMessage());
                    break;
                }
                ToastUtils.showMessage(av != null ? av.getMessage() : "失败了~");
                community.hideLoading();
                break;
            case 6004:
                ToastUtils.showMessage("失败了~");
                community.hideLoading();
                break;
            case 9012:
                // Code 9012 falls back to the plates cached in SessionStore; without a usable
                // cache it shows the network error view instead.
                community.plates = SessionStore.getInstance().getPlates();
                if (community.plates != null && community.plates.isSuccess()) {
                    community.refreshPlates();
                    community.hideLoading();
                    break;
                }
                ToastUtils.showMessage("网络连接错误，请重试！");
                community.showNetworkError();
                break;
        }
        // Runs after every message, unknown codes included, so the pull-to-refresh list always
        // stops refreshing.
        community.pullLv.onRefreshComplete();
    }
}
