package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ForumPostDetailMenuItemClickListener implements com.flyco.dialog.listener.OnOperItemClickL {
    final ForumPostDetailActivity activity;

    ForumPostDetailMenuItemClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes reportReasons, so the menu must have no more items than that array.
        activity.reportPost(activity.reportReasons[position]);
    }
}
