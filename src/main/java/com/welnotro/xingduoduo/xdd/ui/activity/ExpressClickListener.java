/*
 * A plain tap only shows a toast hinting that a long press copies; the copying itself is done by
 * ExpressLongClickListener.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;

class ExpressClickListener implements View.OnClickListener {
  private final OrderExpressActivity activity;

  ExpressClickListener(OrderExpressActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    ToastUtils.show("长按复制");
  }
}
