/*
 * Switches the limit-buy screen to a tapped time slot. It marks the slot as selected, updates the
 * status label and countdown visibility, and reloads page 1 of that slot's goods.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xdd.adapter.OnTimeClickListener;

class LimitBuyTimeClickListener implements OnTimeClickListener {
  final LimitBuyHandler handler;
  LimitBuyTimeClickListener(LimitBuyHandler handler) {
    this.handler = handler;
  }
  @Override
  public void onItemClick(View view, int position) {
    // The loading view stays up until LimitBuyHandler's shared tail hides it after the goods
    // reply.
    handler.activity.llyt_loading.setVisibility(View.VISIBLE);
    handler.activity.timeAdapter.setSelectedPosition(position);
    handler.activity.timeText = handler.activity.timeValue.getDatasource().get(position).getLabel();
    // Only the in-progress label shows the countdown block, and every other label is treated as
    // upcoming.
    if ("抢购进行中".equals(handler.activity.timeText)) {
      handler.activity.tv_limit_underway.setText("抢购进行中");

      handler.activity.rlly_time.setVisibility(View.VISIBLE);
    } else {
      handler.activity.tv_limit_underway.setText("即将开场");

      handler.activity.rlly_time.setVisibility(View.GONE);
    }
    handler.activity.limitTimeId = handler.activity.timeValue.getDatasource().get(position).getId();
    // isRefresh and pageIndex 1 make the 411 reply replace the goods list rather than append to
    // it.
    handler.activity.isRefresh = true;
    handler.activity.pageIndex = 1;
    handler.activity.loadGoods(handler.activity.timeValue.getDatasource().get(position).getId(),
      handler.activity.pageIndex);
  }
}
