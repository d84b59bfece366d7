/*
 * Opens the forum post behind a tapped forum banner ad, looked up by a position fixed when the
 * listener is created. Entries in the adapter's list that are not BBSAd are ignored.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.text.TextUtils;
import android.view.View;

import com.welnotro.xingduoduo.xdd.model.BBSAd;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;

/**
 * 论坛 Fragment Banner 广告 item点击
 */

class ForumBbsAdClickListener implements View.OnClickListener {
    final ForumBBSAdVPAdapter adapter;
    final int position;

    ForumBbsAdClickListener(ForumBBSAdVPAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Object obj = adapter.ads.get(position);
        if (obj instanceof BBSAd) {
            BBSAd item = (BBSAd) obj;
            if (!TextUtils.isEmpty(item.getTopicId() + "")) {
                // The forum and topic ids are turned into strings for the detail screen, forum
                // first.
                ForumPostDetailActivity.start(adapter.context, item.getForumId() + "", item.getTopicId() + "");
            }
        }
    }
}
