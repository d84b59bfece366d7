package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.Brand;

/**
 * Handles picks in the brand drop-down; the menu closes whether or not the brand changed.
 */
class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    BrandItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.brandAdapter.setSelectedPosition(position);
        Brand brand = (Brand)this.activity.brandListView.getItemAtPosition(position);
        this.activity.dropDownMenu.setTabText(brand.getName());
        this.activity.dropDownMenu.closeMenu();
        // Only a different brand id triggers a reload from page 1 with the current requestUrl and
        // sort. replaceList stays false here.
        if (!brand.getId().equals(this.activity.selectedBrandId)) {
            this.activity.selectedBrandId = brand.getId();
            this.activity.pageIndex = 1;
            this.activity.needReload = true;
            this.activity.goodsList.clear();
            this.activity.categoryList.clear();
            this.activity.brandList.clear();
            this.activity.sortList.clear();
            this.activity.filterList.clear();
            this.activity.replaceList = false;
            GoodsCategoryActivity.access$6900(this.activity, this.activity.requestUrl, this.activity.pageIndex);
            this.activity.stateView.setCurrentState(4);
        }
    }
}
