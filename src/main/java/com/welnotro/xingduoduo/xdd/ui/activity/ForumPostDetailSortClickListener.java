package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class ForumPostDetailSortClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;

    ForumPostDetailSortClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tap selects tab 2, whatever view was tapped.
        activity.selectTab(2);
    }
}
