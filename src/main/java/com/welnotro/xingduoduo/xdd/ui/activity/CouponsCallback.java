/*
 * Parses a coupon list response with Gson, merges it into CouponsActivity's list state, and then
 * picks the content, empty or error view. A refresh replaces the list and builds a fresh adapter,
 * while any other load appends to the coupons already held and reuses the adapter. Parse failures
 * and transport errors both toast a retry message. They show the error view only when nothing has
 * been loaded yet.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;


import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.adapter.CouponsAdapter;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class CouponsCallback implements ResponseHandler {
    final CouponsActivity activity;

    CouponsCallback(CouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String response) {
        try {
            // The type token carries the generic ActionValue type so Gson can build the list
            // elements; a malformed body throws JsonSyntaxException, which is caught below.
            ActionValue tmpCoupons = (ActionValue) (new Gson()).fromJson(response, (new CouponsListTypeToken(this)).getType());
            if (tmpCoupons != null && tmpCoupons.isSuccess()) {
                this.activity.newCoupons = tmpCoupons.getDatasource();
                // isRefreshing chooses replace or append: with 10 coupons held and 10 new ones
                // arriving, a refresh leaves 10 and a load-more leaves 20.
                if (this.activity.isRefreshing) {
                    this.activity.coupons = this.activity.newCoupons;
                    this.activity.adapter = new CouponsAdapter(this.activity.context, this.activity.coupons);
                    this.activity.pullLv.getRefreshableView().setAdapter(this.activity.adapter);
                } else {
                    this.activity.coupons.addAll(this.activity.newCoupons);
                    this.activity.adapter.setData(this.activity.coupons);
                    this.activity.adapter.notifyDataSetChanged();
                }

                this.activity.showContent();
                // showContent runs first, so a successful but empty result ends on the empty view.
                if (this.activity.coupons.isEmpty()) {
                    this.activity.showEmpty();
                }
            } else if (this.activity.coupons.isEmpty()) {
                this.activity.showEmpty();
                // 响应为空时没有提示信息
                if (tmpCoupons != null) {
                    if (this.activity.isCoupon) {
                        this.activity.tvvNull.setText(tmpCoupons.getMessage());
                    } else {
                        this.activity.tvvNull.setText(tmpCoupons.getMessage());
                    }
                }
            } else {
                this.activity.showContent();
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show("网络连接错误，请重试！");
            e.printStackTrace();
            if (this.activity.coupons.isEmpty()) {
                this.activity.showError();
            } else {
                this.activity.showContent();
            }
        }
        // Runs after both the parsed path and the syntax-error path, so the pull-to-refresh
        // indicator stops either way.
        this.activity.pullLv.onRefreshComplete();
    }

    @Override
    public void showError(String errorMsg) {
        this.activity.pullLv.onRefreshComplete();
        ToastUtils.show("网络连接错误，请重试！");
        if (this.activity.coupons.isEmpty()) {
            this.activity.showError();
        } else {
            this.activity.showContent();
        }
    }
}
