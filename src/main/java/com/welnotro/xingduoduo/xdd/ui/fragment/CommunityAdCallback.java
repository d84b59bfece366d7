/*
 * Parses the community ad response into the fragment's adActionValue and, on success with ads,
 * pushes them into the ad pager, refreshes it and caches them in SessionStore.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class CommunityAdCallback implements ResponseHandler {
    final FragmentCommunity community;

    CommunityAdCallback(FragmentCommunity communit) {
        this.community = communit;
    }

    @Override
    public void showResult(String result) {
        try {
            // The TypeToken subclass keeps the generic ActionValue<BBSAd> type for Gson. Any
            // exception in this block is caught and ignored.
            community.adActionValue = (ActionValue) new Gson().fromJson(result, new CommunityAdTypeToken(this).getType());
            // Failed or empty responses leave the pager and the cache untouched.
            if (community.adActionValue.isSuccess() && !community.adActionValue.getDatasource().isEmpty()) {
                community.adList = community.adActionValue.getDatasource();
                community.adPagerAdapter.setAds(community.adList);
                community.adPagerAdapter.notifyDataSetChanged();
                community.headerView.vpAd.refresh();
                SessionStore.getInstance().saveBbsAd(community.adActionValue);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showError(String error) {
    }
}
