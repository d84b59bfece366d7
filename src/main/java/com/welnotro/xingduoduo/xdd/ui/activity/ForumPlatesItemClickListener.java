/*
 * Handles a pick in the plate category popup. A new pick moves the pager to that page and relabels
 * the category; then the adapter highlights the row and the popup closes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

 class ForumPlatesItemClickListener implements AdapterView.OnItemClickListener {
    final ForumPlatesActivity activity;

    ForumPlatesItemClickListener(ForumPlatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Re-picking the selected index skips paging and relabeling, but it still updates the
        // highlight and dismisses the popup.
        if (position != activity.selectedIndex) {
            activity.selectedIndex = position;
            activity.pullToNextLayout.setCurrentItem(activity.selectedIndex);
            activity.tvCategory.setText(activity.categoryList.get(position).getName());
        }
        activity.categoryAdapter.setSelectedIndex(position);
        activity.popupWindow.dismiss();
    }
}
