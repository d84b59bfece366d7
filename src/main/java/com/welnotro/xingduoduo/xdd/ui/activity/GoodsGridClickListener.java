/*
 * Opens the goods detail screen for a tapped cell in GoodsCategoryActivity's grid, passing the
 * item's id. The item is read from gridRefresh's inner view, and any position that does not hold a
 * GoodsSimple is ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

class GoodsGridClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    GoodsGridClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = this.activity.gridRefresh.getRefreshableView().getItemAtPosition(position);
        if(item instanceof GoodsSimple) {
            GoodsSimple goods = (GoodsSimple)item;
            GoodsDetailActivity.start(this.activity.context, goods.getId());
        }
    }
}
