/*
 * Applies a chosen spec on the comment screen. Its product id goes into goodsId, the price label
 * shows its price after ￥, and the subtitle shows its specification text. The position must be a
 * valid index into getProductDetail(), and no totals are recomputed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.widget.OnSelectListener;

class CommentSpecSelectListener implements OnSelectListener {
    final GoodsCommentActivity activity;

    CommentSpecSelectListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        /**
         * 设置选中的规格
         */
        activity.goodsId = activity.goodsDetail.getProductDetail().get(position).getProductId();
        activity.priceText.setText("￥"
                + activity.goodsDetail.getProductDetail().get(position).getPrice());
        activity.subtitleText.setText(activity.goodsDetail.getProductDetail().get(position)
                .getSpecifications());
    }
}
