/*
 * Parses the plate-activity response and shows the plates in the header list. It hides that list
 * when the call fails, when the response reports failure or when no plates come back.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

class CommunityPlateCallback implements ResponseHandler {
    final FragmentCommunity community;

    CommunityPlateCallback(FragmentCommunity community) {
        this.community = community;
    }

    @Override
    public void showResult(String result) {
        // Parsing has no catch here, so a Gson exception propagates to whoever calls showResult.
        ActionValue<BBSPlate> av = new Gson().fromJson(result, new CommunityPlateTypeToken(this).getType());
        if (av.isSuccess() && !av.getDatasource().isEmpty()) {
            community.plateList = av.getDatasource();
            community.showPlates(community.plateList);
            community.headerView.lvPlateActivity.setVisibility(View.VISIBLE);
            return;
        }
        community.headerView.lvPlateActivity.setVisibility(View.GONE);
    }

    @Override
    public void showError(String exception) {
        community.headerView.lvPlateActivity.setVisibility(View.GONE);
    }
}
