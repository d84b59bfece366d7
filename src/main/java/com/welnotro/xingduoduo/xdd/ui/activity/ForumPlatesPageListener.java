/*
 * Keeps the category selection in step with paging. When the pull-to-next layout settles on a
 * page, the activity's selectedIndex and category label follow that position.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

 class ForumPlatesPageListener implements com.mingle.pulltonextlayout.OnItemSelectListener {
    final ForumPlatesActivity activity;

    ForumPlatesPageListener(ForumPlatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectItem(int position, View page) {
        activity.selectedIndex = position;
        activity.tvCategory.setText(activity.categoryList.get(position).getName());
    }
}
