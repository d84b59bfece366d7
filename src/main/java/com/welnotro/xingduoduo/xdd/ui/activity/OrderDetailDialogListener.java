/*
 * Button callback for a MaterialDialog on OrderDetailActivity; it ignores which action was
 * pressed, so any button wired to it calls refreshOrder and then makes llytLoading visible.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

class OrderDetailDialogListener implements SingleButtonCallback {
  private final OrderDetailActivity activity;

  OrderDetailDialogListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    activity.refreshOrder();
    activity.llytLoading.setVisibility(View.VISIBLE);
  }
}
