/*
 * When the popup window is dismissed, starts fadeOutAnim on the goods info title bar and
 * fadeInAnim on tbl, reusing animation objects the activity holds.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.PopupWindow;

class GoodsDetailDismissListener implements PopupWindow.OnDismissListener {
  final GoodsDetailActivity activity;
  GoodsDetailDismissListener(GoodsDetailActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onDismiss() {
    activity.rlytGoodsinfoTitle.startAnimation(activity.fadeOutAnim);
    activity.tbl.startAnimation(activity.fadeInAnim);
  }
}
