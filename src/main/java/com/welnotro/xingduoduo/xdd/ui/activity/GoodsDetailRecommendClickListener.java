/*
 * Handles taps on the recommended goods list. Goods with packages open the combine screen for the
 * current goods, and other goods open the detail screen of the tapped item.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.xdd.adapter.OnGoodsClickListener;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;

class GoodsDetailRecommendClickListener implements OnGoodsClickListener {
  final GoodsDetailActivity activity;
  final ArrayList items;
  GoodsDetailRecommendClickListener(GoodsDetailActivity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }
  @Override
  public void onItemClick(View view, int position) {
    // When hasPackages is "2", the tapped position is ignored and the whole current detail goes to
    // GoodsCombineActivity under request code 10102.
    if (activity.goodsDetail.getHasPackages().equals("2")) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("goods", activity.goodsDetail);
      bundle.putString("recommend", "combine");
      ActivityNavigator.getInstance().navigate(activity.activity,
        GoodsCombineActivity.class, bundle, 10102);
    } else {

      // items is a raw ArrayList, so each element must be a GoodsSimple or this cast fails.
      GoodsSimple goods = (GoodsSimple) items.get(position);
      GoodsDetailActivity.start(activity.activity, goods.getId());

    }
  }
}
