package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener for the post detail screen that ignores every click, so rows it is attached
 * to react to no taps.
 */
class ForumPostDetailNoOpItemClickListener implements AdapterView.OnItemClickListener {
    final ForumPostDetailActivity activity;

    ForumPostDetailNoOpItemClickListener(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
