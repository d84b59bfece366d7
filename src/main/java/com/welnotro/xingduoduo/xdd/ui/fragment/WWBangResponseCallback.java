/*
 * Handles the server reply for FragmentTopWWBang's ranking list. The JSON is parsed into
 * ActionValue<TopBang>, and then the fragment's list is replaced on a refresh or extended when
 * loading more, while the fragment switches between content, no-data and load-failed views. The
 * fragment's isRefresh and page fields pick the path, so they must be set before the request.
 * Every path ends by completing the pull list's refresh.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.TopBang;

class WWBangResponseCallback implements ResponseHandler {
    final FragmentTopWWBang fragment;

    WWBangResponseCallback(FragmentTopWWBang fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showResult(String result) {
        try {
            Gson gson = new Gson();
            ActionValue<TopBang> zBangActionValue = gson.fromJson(
                    result, new ActionValueTypeToken(this).getType());
            if (zBangActionValue.isSuccess()) {
                if (fragment.isRefresh) {
                    fragment.topBangs = zBangActionValue.getDatasource();
                    // An empty refresh shows the no-data view, completes the pull list and
                    // returns.
                    if (fragment.topBangs == null || fragment.topBangs.isEmpty()) {
                        fragment.showNoData();
                        fragment.pullLv.onRefreshComplete();
                        return;
                    }
                    // The adapter is given the new list before the refresh call, so rows redraw
                    // from the replaced data.
                    fragment.adapter.setData(fragment.topBangs);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // Appending needs topBangs to hold an earlier page, and the merged list is
                    // handed back to the adapter.
                    fragment.topBangs.addAll(zBangActionValue.getDatasource());
                    fragment.adapter.setData(fragment.topBangs);
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.showContent();
            } else if (fragment.page == 1) {
                fragment.showNoData();
            }
        } catch (Exception e) {
            // A parse error or any exception in the steps above lands here, and only page 1
            // switches to the load-failed view.
            Logger.logException(e);
            if (fragment.page == 1) {
                fragment.showLoadFailed();
            }
        }
        // This runs for every path except the empty refresh, which has already completed the list
        // before returning.
        fragment.pullLv.onRefreshComplete();
    }

    @Override
    public void showError(String result) {
        // As with parse errors, only page 1 replaces the content with the load-failed view.
        if (fragment.page == 1) {
            fragment.showLoadFailed();
        }
        // The toast is shown for any page, so a failed load-more still tells the user.
        ToastUtils.show("网络连接出错！");
        fragment.pullLv.onRefreshComplete();
    }
}
