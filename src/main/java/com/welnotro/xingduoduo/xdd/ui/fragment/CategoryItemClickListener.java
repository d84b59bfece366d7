/*
 * Opens the goods category screen for one tapped category and records a numbered analytics event.
 * The adapter and the row position are fixed when CategoryListAdapter binds the row.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCategoryActivity;

class CategoryItemClickListener implements android.view.View.OnClickListener {
    final CategoryListAdapter adapter;
    final int position;

    CategoryItemClickListener(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GoodsCategoryActivity.start(adapter.context, adapter.list.get(position));
        // The event number is 1-based, so position 2 logs Category_3.
        MobclickAgent.onEvent(adapter.category.context, "Category_" + (position + 1));
    }
}
