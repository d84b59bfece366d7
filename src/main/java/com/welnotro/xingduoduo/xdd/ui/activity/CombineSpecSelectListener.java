package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.widget.OnSelectListener;

/**
 * Applies a spec chosen for the main goods: stores its name and product id, shows its price and
 * name, and rebuilds the totals.
 */
class CombineSpecSelectListener implements OnSelectListener {
    final GoodsCombineActivity activity;

    CombineSpecSelectListener(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        //设置规格选择结果
        activity.keyword = activity.goodsDetail.getProductDetail()
                .get(position).getSpecifications();
        activity.combineId = activity.goodsDetail.getProductDetail().get(position).getProductId();
        // Whole price, cents included: "128.50" gives 128.5.
        activity.totalPrice = Float.valueOf(activity.goodsDetail.getProductDetail().get(position)
                .getPrice());
        activity.tvPopupPrice.setText("￥"
                + activity.goodsDetail.getProductDetail().get(position)
                .getPrice());
        activity.tvPopupSize.setText(activity.goodsDetail.getProductDetail()
                .get(position).getSpecifications());
        activity.headerView.tv_select.setText(activity.keyword);

        //设置合计 (from the picked goods and this spec; the list's adapter exists once it loaded)
        if (activity.adapter != null) {
            activity.adapter.updatePrice();
        }
    }
}
