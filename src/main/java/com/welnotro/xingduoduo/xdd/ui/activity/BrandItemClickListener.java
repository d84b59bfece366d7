/*
 * Handles a tap in the brand grid of GoodsCategoryActivity. It highlights the tapped cell, puts
 * the brand name on the drop-down tab and closes the menu. Only when the brand id differs from the
 * current one does it start a new load. That load resets paging to page 1, marks a refresh,
 * empties the activity's five goods lists and fetches page 1 from the current goodsUrl, with the
 * loading state shown over the content.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.Brand;
import com.prirara.cube.widget.StateView;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    BrandItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.brandAdapter.setSelectedPosition(position);
        Brand brand = (Brand)this.activity.brandGridView.getItemAtPosition(position);
        this.activity.dropDownMenu.setTabText(brand.getName());
        this.activity.dropDownMenu.closeMenu();
        if (!brand.getId().equals(this.activity.brandId)) {
            this.activity.brandId = brand.getId();
            this.activity.page = 1;
            this.activity.isRefresh = true;
            this.activity.goodsSnapshot.clear();
            this.activity.goodsCache.clear();
            this.activity.goodsBuffer.clear();
            this.activity.goodsExtra.clear();
            this.activity.goodsHistory.clear();
            // Unlike a category change, a brand change leaves replaceList false.
            this.activity.replaceList = false;
            this.activity.loadGoods(this.activity.goodsUrl, this.activity.page);
            this.activity.stateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
        }
    }
}
