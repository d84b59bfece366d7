/*
 * One click listener serves the search button and the three sort options of the doctor search
 * screen. Each case updates the activity's filter fields and labels. Every click then ends in a
 * shared reload of page 1 with refreshing set and the loading overlay shown, except an empty
 * search, which returns early.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;

// 控件点击监听
// 搜索, 智能排序, 评价最多, 回复最多
class SearchClickListener implements View.OnClickListener {
    final DoctorSearchActivity searchActivity;

    SearchClickListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search: {
                // Only a completely empty box is rejected. Text made only of spaces passes this
                // check and is trimmed to an empty string below.
                if (searchActivity.etSearchInputKeyword.getText().toString().isEmpty()) {
                    ToastUtils.show(searchActivity.activity, "搜索内容不能为空");
                    return;
                }
                // The typed text is passed to loadDoctors through its sortName argument.
                searchActivity.sortName = searchActivity.etSearchInputKeyword.getText().toString().trim();
                searchActivity.refreshing = true;
                searchActivity.page = 1;
                // A new search clears keyword, areaId and areaName, resets every tab label and
                // clears the sort, address and department highlights.
                searchActivity.keyword = "";
                searchActivity.areaId = 0;
                searchActivity.areaName = "";
                // sortId is fixed at 2 for a text search.
                searchActivity.sortId = 2;
                searchActivity.tvArea.setText("全部地区");
                searchActivity.tvSort.setText("排序");
                searchActivity.tvClassify.setText("分类");
                searchActivity.resetSortSelection();
                searchActivity.clearAddressSelection();
                searchActivity.classifyAdapter.setSelectedPosition(-1);
                MobclickAgent.onEvent(searchActivity.activity,"USER_Search_doctor_tv_search");
                break;
            }
            case R.id.tv_sort_default: {
                // The sort options store their choice in areaId as 0, 1 or 2. Only the matching
                // option view is marked selected.
                searchActivity.areaId = 0;
                searchActivity.tvSort.setText("智能排序");
                searchActivity.resetSortSelection();
                searchActivity.sortDefault.setSelected(true);
                searchActivity.sortPopup.dismiss();
                break;
            }
            case R.id.tv_sort_distance: {
                searchActivity.areaId = 1;
                searchActivity.tvSort.setText("评价最多");
                searchActivity.resetSortSelection();
                searchActivity.sortDistance.setSelected(true);
                searchActivity.sortPopup.dismiss();
                break;
            }
            case R.id.tv_sort_rating: {
                searchActivity.areaId = 2;
                searchActivity.tvSort.setText("回复最多");
                searchActivity.resetSortSelection();
                searchActivity.sortRating.setSelected(true);
                searchActivity.sortPopup.dismiss();
                break;
            }
        }
        // Reached for every handled id, and for any other id as well, so any click that gets here
        // reloads with the current filters.
        searchActivity.refreshing = true;
        searchActivity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
        searchActivity.loadDoctors(1, searchActivity.keyword, searchActivity.areaId, searchActivity.areaName, searchActivity.sortId, searchActivity.sortName);
    }
}
