/*
 * Handles the server's answer to reporting a post. It parses the JSON into an ActionValue and
 * shows the server message on success, or a generic "report failed" toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class ForumPostReportCallback implements ResponseHandler {
    final ForumPostDetailActivity activity;

    ForumPostReportCallback(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        Gson gson = new Gson();
        // Gson returns null for empty input, so an empty body takes the failure toast below.
        ActionValue reportResult = gson.fromJson(result, ActionValue.class);
        if (reportResult != null && reportResult.isSuccess()) {
            ToastUtils.show(reportResult.getMessage());
        } else {
            ToastUtils.show("举报失败");
        }
    }

    @Override
    public void showError(String error) {
        // Network errors show the same failure text as a rejected report.
        ToastUtils.show("举报失败");
    }
}
