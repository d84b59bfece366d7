/*
 * Starts GoodsDetailActivity with the id of the recommended goods at the tapped grid position.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;

/**
 * Opens the detail screen of the tapped recommended goods.
 */
class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentGoods_Recommend fragment;

    RecommendItemClickListener(FragmentGoods_Recommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every grid item must be a GoodsSimple; this cast is unchecked, unlike the instanceof
        // test in the post listeners.
        GoodsSimple goods = (GoodsSimple) parent.getItemAtPosition(position);
        GoodsDetailActivity.start(fragment.context, goods.getId());
    }
}
