/*
 * Toggles one combination row's check mark. A checked row is unchecked and the totals are
 * refreshed at once. An unchecked row is not marked here; instead, the spec sheet opens for that
 * row's goods.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CombineCheckClickListener implements View.OnClickListener {
    final int position;
    final TextView priceLabel;
    final CombineGoodsAdapter adapter;

    CombineCheckClickListener(CombineGoodsAdapter adapter, int position, TextView tvSpec) {
        this.adapter = adapter;
        this.position = position;
        this.priceLabel = tvSpec;
    }

    @Override
    public void onClick(View v) {
        //设置商品选中颜色
        ImageView ivChecked = (ImageView) v;
        if (adapter.activity.selectedGoodsMap.containsKey(position)) {//取消选择
            ivChecked.setSelected(false);
            adapter.activity.selectedGoodsMap.remove(position);
            // The product is cleared because getView and updatePrice read getProduct() for
            // selected rows. updatePrice runs only after the removal, so the dropped row no longer
            // counts.
            adapter.goodsList.get(position).setProduct(null);
            priceLabel.setText("请选择商品规格");
            adapter.updatePrice();
        } else {//选择商品
            adapter.activity.showSheetDialog(
                    position, adapter.goodsList.get(position));
        }
    }
}
