package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class ForumPostDetailTabClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;

    ForumPostDetailTabClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tap selects tab 2, whatever view was tapped.
        activity.selectTab(2);
    }
}
