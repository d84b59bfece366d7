/*
 * On a long press, copies the tracking number shown in tvHeaderThree to the system clipboard and
 * confirms with a toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;

class ExpressLongClickListener implements View.OnLongClickListener {
  private final OrderExpressActivity activity;

  ExpressLongClickListener(OrderExpressActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onLongClick(View v) {
    ClipboardManager clip =
        (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
    clip.setText(activity.tvHeaderThree.getText().toString());
    ToastUtils.show("运单编号已复制到剪贴板");
    // Returning false leaves the long press unconsumed, so the view may still deliver its normal
    // click when released.
    return false;
  }
}
