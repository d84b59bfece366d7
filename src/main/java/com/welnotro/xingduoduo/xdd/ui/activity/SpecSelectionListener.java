/*
 * Updates the spec sheet's size and price labels as tags are selected. With a selection, it shows
 * that spec's text and its price rounded to one decimal. With none, it restores the prompt and the
 * goods' base price.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.Set;

class SpecSelectionListener implements com.zhy.view.flowlayout.TagFlowLayout.OnSelectListener {
    final GoodsCombineActivity$SheetDialogView sheetDialogView;
    final GoodsCombineActivity activity;
    final GoodsSimple goodsSimple;
    SpecSelectionListener(GoodsCombineActivity$SheetDialogView dialogView, GoodsCombineActivity activity, GoodsSimple goodsSimple) {
        this.sheetDialogView = dialogView;
        this.activity = activity;
        this.goodsSimple = goodsSimple;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        if (selectPosSet.size() > 0) {
            // Only the first entry of the set is read, so a single selection is assumed, and its
            // index must lie within standards.
            sheetDialogView.tvSize.setText(sheetDialogView.standards.get(
                    (Integer) selectPosSet.toArray()[0])
                    .getSpecifications());
            sheetDialogView.tvPrice.setText("￥"
                    + (Math.round(Float.parseFloat(sheetDialogView.standards
                    .get((Integer) selectPosSet.toArray()[0])
                    .getPrice()) * 10f) / 10f));
        } else {
            sheetDialogView.tvSize.setText("请选择商品规格");
            sheetDialogView.tvPrice.setText("￥"
                    + this.goodsSimple.getGoods_price());
        }
    }
}
