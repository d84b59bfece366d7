package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class ForumPostDetailTabClickListener implements View.OnClickListener {
    final ForumPostDetailActivity activity;

    ForumPostDetailTabClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tap sends comment action 2 (a like) for the topic, whatever view was tapped.
        activity.addComment(2);
    }
}
