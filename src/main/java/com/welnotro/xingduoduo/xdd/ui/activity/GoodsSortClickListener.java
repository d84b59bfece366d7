/*
 * Handles a tap in the sort menu of GoodsCategoryActivity. Positions 0 to 4 map to sortType 1 to
 * 5, and each sets an endpoint path and an order. Any other choice resets paging to page 1, marks
 * a refresh, clears the five goods lists and shows the loading state over the content. It then
 * loads page 1 from the new path and closes the menu.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import com.prirara.cube.widget.StateView;

class GoodsSortClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    GoodsSortClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tab text and the highlighted row change before the sortType check, so they update
        // even when the sort stays the same.
        this.activity.dropDownMenu.setTabText(this.activity.sortOptions[position]);
        this.activity.sortAdapter.setSelectedPosition(position);
        // Picking the sort that is already active only closes the menu
        switch (position) {
            // sortType is the position plus one; for example, position 2 gives sortType 3 with the
            // createDate path and desc order.
            case 0:
                if (this.activity.sortType == 1) {
                    this.activity.dropDownMenu.closeMenu();
                    return;
                }

                this.activity.sortType = 1;
                this.activity.page = 1;
                this.activity.goodsUrl = "/goods!getGoodsAppByCompreNew.action?";
                this.activity.isRefresh = true;
                this.activity.sortOrder = "desc";
                break;
            case 1:
                if (this.activity.sortType == 2) {
                    this.activity.dropDownMenu.closeMenu();
                    return;
                }

                this.activity.sortType = 2;
                this.activity.page = 1;
                this.activity.goodsUrl = "/goods!getGoodsAppByVolumeNew.action?";
                this.activity.isRefresh = true;
                this.activity.sortOrder = "desc";
                break;
            case 2:
                if (this.activity.sortType == 3) {
                    this.activity.dropDownMenu.closeMenu();
                    return;
                }

                this.activity.sortType = 3;
                this.activity.page = 1;
                this.activity.goodsUrl = "/goods!getGoodsAppBycreateDateNew.action?";
                this.activity.isRefresh = true;
                this.activity.sortOrder = "desc";
                break;
            // Positions 3 and 4 share one path and differ only in sortOrder, asc for 3 and desc
            // for 4, which is why the repeat check compares sortType rather than goodsUrl.
            case 3:
                if (this.activity.sortType == 4) {
                    this.activity.dropDownMenu.closeMenu();
                    return;
                }

                this.activity.sortType = 4;
                this.activity.page = 1;
                this.activity.goodsUrl = "/goods!getGoodsAppBymarketPriceNew.action?";
                this.activity.isRefresh = true;
                this.activity.sortOrder = "asc";
                break;
            case 4:
                if (this.activity.sortType == 5) {
                    this.activity.dropDownMenu.closeMenu();
                    return;
                }

                this.activity.sortType = 5;
                this.activity.page = 1;
                this.activity.goodsUrl = "/goods!getGoodsAppBymarketPriceNew.action?";
                this.activity.isRefresh = true;
                this.activity.sortOrder = "desc";
        }

        // A position outside 0 to 4 matches no case and still reaches this reset, reloading with
        // the previous sortType, path and order. As with a brand change, replaceList is set false.
        this.activity.replaceList = false;
        this.activity.goodsSnapshot.clear();
        this.activity.goodsCache.clear();
        this.activity.goodsBuffer.clear();
        this.activity.goodsExtra.clear();
        this.activity.goodsHistory.clear();
        this.activity.stateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
        this.activity.loadGoods(this.activity.goodsUrl, this.activity.page);
        this.activity.dropDownMenu.closeMenu();
    }
}
