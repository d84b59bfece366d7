/*
 * Tapping a row's spec text opens the spec sheet for that row's goods, the same dialog an
 * unchecked check mark opens. It changes no selection itself.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class CombineSpecClickListener implements View.OnClickListener {
    final int position;
    final CombineGoodsAdapter adapter;

    CombineSpecClickListener(CombineGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //显示商品规格选择的弹出框
        adapter.activity.showSheetDialog(
                position, adapter.goodsList.get(position));
    }
}
