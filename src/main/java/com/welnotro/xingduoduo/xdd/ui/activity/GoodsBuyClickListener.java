/*
 * Builds a one-item order from the goods detail already loaded on DuoBiGoodsActivity and passes it
 * to OrderSubmitActivity in "exchange" mode. It then dismisses the activity's exchangeDialog. It
 * reads activity.goodsDetail, so it relies on GoodsDetailHandler2 having set that field first.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xdd.model.GoodsCart;

import java.util.ArrayList;

class GoodsBuyClickListener implements View.OnClickListener {

    final DuoBiGoodsActivity activity;

    GoodsBuyClickListener(DuoBiGoodsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        ArrayList<GoodsCart> carts = new ArrayList<GoodsCart>();
        // The first product detail entry supplies the id, and that id fills both id arguments of
        // the cart entry.
        String productId = activity.goodsDetail.getProductDetail().get(0).getProductId();
        // The quantity is fixed at 1 and the spec label is a fixed string, so the parsed goods
        // price is used as both the unit price and the line price.
        carts.add(new GoodsCart(productId, productId, activity.goodsDetail.getId(),
                activity.goodsDetail.getName(), Float.valueOf(activity.goodsDetail.getGoods_price()),
                "标准规格", 1, Float.valueOf(activity.goodsDetail.getGoods_price()),
                activity.goodsDetail.isActivities(), true, activity.goodsDetail.getCommonLogoPath()));
        // The market price is cast to int, which truncates it toward zero.
        OrderSubmitActivity.start(activity.context, carts, "exchange", (int) activity.goodsDetail.getMarketPrice());
        activity.exchangeDialog.dismiss();
    }
}
