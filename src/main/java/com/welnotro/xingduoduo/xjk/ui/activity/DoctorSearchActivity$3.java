/*
 * Pull-to-refresh listener for the doctor search list that works directly on the activity's
 * package-private paging and filter fields. A pull down resets every filter and its tab label and
 * reloads from page 1, while a pull up keeps the current filters and asks for the next page.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

 class DoctorSearchActivity$3 implements OnRefreshListener2<ListView> {
        final DoctorSearchActivity searchActivity;

    DoctorSearchActivity$3(DoctorSearchActivity activity) {
        searchActivity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshview) {
        // refreshing records whether this load started over from page 1; onLoadMore sets it back
        // to false.
        searchActivity.refreshing = true;
        searchActivity.page = 1;
        searchActivity.keyword = "";
        searchActivity.areaId = 0;
        searchActivity.areaName = "";
        // The reset sort id is 2, the field's own initial value, while the first load in initData
        // and the retry button pass 3.
        searchActivity.sortId = 2;
        searchActivity.sortName = "";
        searchActivity.tvArea.setText("全部地区");
        searchActivity.tvSort.setText("排序");
        searchActivity.tvClassify.setText("分类");
        // The request goes out with the values just reset; the highlight clearing that follows
        // only changes view and adapter selection state.
        searchActivity.loadDoctors(searchActivity.page, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
        searchActivity.resetSortSelection();
        searchActivity.clearAddressSelection();
        // Position -1 matches no row, so no department stays highlighted.
        searchActivity.classifyAdapter.setSelectedPosition(-1);
    }

    @Override
    public void onLoadMore(PullToRefreshBase<ListView> refreshview) {
        searchActivity.refreshing = false;
        // The current keyword, area and sort are reused, so the next page follows the same
        // filters. Example: after the first page and two pulls up, page is 3, and a pull down sets
        // it back to 1.
        ++searchActivity.page;
        searchActivity.loadDoctors(searchActivity.page, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
    }
}
