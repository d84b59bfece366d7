package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.TopBang;

/**
 * Parses a ranking page, filling the top three slots and the list. pullLv.onRefreshComplete() runs after success,
 * failure, parse errors and an empty refresh.
 */
class TopDayBangCallback implements ResponseHandler {
    final FragmentTopDayBang fragment;

    TopDayBangCallback(FragmentTopDayBang fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showResult(String data) {
        try {
            Gson gson = new Gson();
            ActionValue<TopBang> value = gson.fromJson(data, new TopBangListType(this).getType());
            if (value.isSuccess()) {
                if (fragment.isRefresh) {
                    fragment.topBangs = value.getDatasource();
                    // A null or empty refresh shows the empty view, completes the refresh and returns.
                    if (fragment.topBangs == null || fragment.topBangs.isEmpty()) {
                        fragment.showEmptyView();
                        fragment.pullLv.onRefreshComplete();
                        return;
                    }
                    // The top slots are filled from the first entries, and the full list, top
                    // entries included, goes to the adapter.
                    if (fragment.topBangs.size() == 1) {
                        fragment.bindTopThree(fragment.topBangs.get(0), null, null);
                    }
                    if (fragment.topBangs.size() == 2) {
                        fragment.bindTopThree(fragment.topBangs.get(0), fragment.topBangs.get(1), null);
                    }
                    if (fragment.topBangs.size() >= 3) {
                        fragment.bindTopThree(fragment.topBangs.get(0), fragment.topBangs.get(1), fragment.topBangs.get(2));
                    }
                    fragment.adapter.setData(fragment.topBangs);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // Loading more appends the page to the current list.
                    fragment.topBangs.addAll(value.getDatasource());
                    fragment.adapter.setData(fragment.topBangs);
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.showContentView();
            } else {
                if (fragment.page == 1)
                    fragment.showEmptyView();
            }
        } catch (Exception e) {
            // Any parse or data error is logged; the error view replaces only page 1.
            Logger.error(e);
            if (fragment.page == 1)
                fragment.showErrorView();
        }
        fragment.pullLv.onRefreshComplete();
    }

    @Override
    public void showError(String error) {
        if (fragment.page == 1)
            fragment.showErrorView();
        ToastUtils.show("网络连接出错！");
        fragment.pullLv.onRefreshComplete();
    }
}
