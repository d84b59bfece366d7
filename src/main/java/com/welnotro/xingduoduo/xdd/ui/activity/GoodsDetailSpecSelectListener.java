/*
 * Applies a chosen product spec to the detail screen by storing its productId and showing that
 * spec's price and description.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.widget.OnSelectListener;

class GoodsDetailSpecSelectListener implements OnSelectListener {
    final GoodsDetailActivity activity;

    GoodsDetailSpecSelectListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {

        // position indexes getProductDetail(), so it must be below that list's size. The price is
        // shown after a yen sign, as in "￥12.5".
        activity.productId = activity.goodsDetail.getProductDetail().get(position).getProductId();
        activity.priceText.setText("￥" + activity.goodsDetail.getProductDetail().get(position).getPrice());
        activity.subtitleText.setText(activity.goodsDetail.getProductDetail().get(position).getSpecifications());

    }
}
