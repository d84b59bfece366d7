/*
 * Handles a tap in the category grid of GoodsCategoryActivity. It highlights the cell, shows the
 * category name on the drop-down tab and closes the menu. Tapping the category already in force
 * stops there. A different category id starts a new load: paging goes back to page 1, a refresh is
 * marked, the five goods lists are emptied and page 1 is fetched from the current goodsUrl.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.BCategory;
import com.prirara.cube.widget.StateView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    CategoryItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.categoryAdapter.setSelectedPosition(position);
        BCategory category = (BCategory)this.activity.categoryGridView.getItemAtPosition(position);
        this.activity.dropDownMenu.setTabText(category.getCategoryName());
        this.activity.dropDownMenu.closeMenu();
        if (!category.getCategoryId().equals(this.activity.categoryId)) {
            this.activity.categoryId = category.getCategoryId();
            this.activity.page = 1;
            this.activity.isRefresh = true;
            // A category change sets replaceList true, whereas the brand and sort listeners set it
            // false.
            this.activity.replaceList = true;
            this.activity.goodsSnapshot.clear();
            this.activity.goodsCache.clear();
            this.activity.goodsBuffer.clear();
            this.activity.goodsExtra.clear();
            this.activity.goodsHistory.clear();
            this.activity.loadGoods(this.activity.goodsUrl, this.activity.page);
            this.activity.stateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
        }
    }
}
