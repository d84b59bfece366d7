/*
 * Loads the question detail for DoctorQiangDaDetailActivity. The JSON is parsed into
 * CaseConsultDetail, and its datasource is stored as activity.question before showDetail renders
 * it. The answer callback later reads that same field, so this load must finish first.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class DoctorQiangDaDetailCallback implements ResultListener {
    final DoctorQiangDaDetailActivity activity;

    DoctorQiangDaDetailCallback(DoctorQiangDaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(activity.activity, activity.getResources().getString(2131165618));
    }

    @Override
    public void onSuccess(String result) {
        // A null result ends with no toast and no update. A parse error shows the error string
        // instead.
        if (result != null)
            try {
                CaseConsultDetail detail = new Gson().fromJson(result, CaseConsultDetail.class);
                activity.question = detail.getDatasource();
                activity.showDetail();
                return;
            } catch (JsonSyntaxException e) {
                ToastUtils.show(activity.activity, activity.getResources().getString(2131165666));
            }
    }
}
