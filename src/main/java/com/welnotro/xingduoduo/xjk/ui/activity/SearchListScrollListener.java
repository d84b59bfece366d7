/*
 * Hides the soft keyboard as soon as the user starts dragging the doctor result list.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.widget.AbsListView;

//列表滚动监听 , 搜索界面添加滚动隐藏键盘
class SearchListScrollListener implements AbsListView.OnScrollListener {
    final DoctorSearchActivity searchActivity;

    SearchListScrollListener(DoctorSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a touch-driven scroll counts. Fling and idle state changes leave the keyboard as it
        // is.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            DoctorSearchActivity.HideKeyboard(view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

    }
}
