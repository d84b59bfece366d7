/*
 * Closes the delete confirmation dialog opened by its DeleteClickListener and leaves the cart list
 * and checked states unchanged.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
  final DeleteClickListener parent;

  CancelDeleteListener(DeleteClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(View v) {
    parent.adapter.confirmDialog.dismiss();
  }
}
