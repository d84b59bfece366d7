/*
 * Loads the banner, refreshes the pager and caches the ads in SessionStore, then ends
 * pull-to-refresh whether the request succeeds, fails or cannot be parsed.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * 解析“发现”页广告数据
 */
class DiscoverDataCallback implements ResponseHandler {
    final FragmentDiscover discover;

    DiscoverDataCallback(FragmentDiscover discover) {
        this.discover =discover;
    }

    @Override
    public void showResult(String result) {
        try {
            // Any exception in this block is caught and ignored, so the refresh below still ends.
            // Failed or empty responses leave the current ads as they are.
            this.discover.adActionValue = (ActionValue) new Gson().fromJson(result, new DiscoverAdTypeToken(this).getType());
            if (this.discover.adActionValue.isSuccess() && !this.discover.adActionValue.getDatasource().isEmpty()) {
                this.discover.adList = this.discover.adActionValue.getDatasource();
                this.discover.adPagerAdapter.setAds(this.discover.adList);
                this.discover.adPagerAdapter.notifyDataSetChanged();
                this.discover.vpAd.refresh();
                // The ads are saved with saveBbsAd, the same store call the community ad callback
                // uses.
                SessionStore.getInstance().saveBbsAd(this.discover.adActionValue);
            }
        } catch (Exception e) {
        }
        this.discover.pullSv.onRefreshComplete();
    }

    @Override
    public void showError(String exception) {
        this.discover.pullSv.onRefreshComplete();
    }
}
