/*
 * Handles the reply to an advertisement-list request for DoctorMainActivity. The JSON text is
 * parsed with Gson into a Wrapper of Advertisiment items. A list that is present and non-empty is
 * cached under "adList" and passed to showAdvertisements.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdListCallback implements ResultListener {
    final DoctorMainActivity activity;

    AdListCallback(DoctorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(activity.context, "加载失败请重试");
    }

    @Override
    public void onSuccess(String result) {
        Wrapper<Advertisiment> adList;
        try {
            adList = new Gson().fromJson(result, new AdListCallbackTypeToken(this).getType());
        } catch (JsonParseException e) {
            adList = null;
        }
        // A parse error and a null parse result both go to onFailure, which only shows the retry
        // toast.
        if (adList == null) {
            onFailure(result);
            return;
        }
        // An empty or missing datasource is neither cached nor shown, and no toast appears.
        if ((adList.getDatasource() != null) && (adList.getDatasource().size() > 0)) {
            activity.dataCache.put("adList", result);
            activity.showAdvertisements(adList);
        }
    }
}
