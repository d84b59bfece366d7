/*
 * Handles a tap on one hot-tag image. It opens the goods classify screen for the tapped list
 * entry, passing its home id, its name and the fixed value 2, then logs an analytics event.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;

class AdItemClickListener implements android.view.View.OnClickListener {
    final AdListAdapter adapter;
    final int position;

    AdItemClickListener(AdListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GoodsClassifyActivity.start(adapter.context, adapter.list.get(position).getHomeId(),
                adapter.list.get(position).getName(), 2);
        // Event names are 1-based, so position 0 logs HotTag_1.
        MobclickAgent.onEvent(adapter.category.context, "HotTag_" + (position + 1));
    }
}
