/*
 * Retry click: hides the activity's loadingView, then calls reloadOrder.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class OrderInfoRetryListener implements View.OnClickListener {
  private final OrderInfoActivity activity;


  OrderInfoRetryListener(OrderInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.loadingView.hide();
    activity.reloadOrder();
  }
}
