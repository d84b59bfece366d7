/*
 * Click listener that hides the activity's loadingView and does nothing else, unlike
 * OrderInfoRetryListener, which also reloads.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class OrderInfoDismissListener implements View.OnClickListener {
  private final OrderInfoActivity activity;

  OrderInfoDismissListener(OrderInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.loadingView.hide();
  }
}
