/*
 * On confirm, closes the dialog, removes the item from the adapter's list, and removes the flag at
 * the captured index from checkedStates. It then calls the handler's handleMessage directly, so
 * the 4003 message carrying the removed item runs at once instead of being queued.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.os.Message;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
  final DeleteClickListener parent;

  ConfirmDeleteListener(DeleteClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(View v) {
    parent.adapter.confirmDialog.dismiss();
    parent.adapter.list.remove(parent.cart);
    parent.adapter.checkedStates.remove(parent.position);
    Message msgDelete = Message.obtain();
    msgDelete.what = 4003;
    msgDelete.obj = parent.cart;
    parent.adapter.handler.handleMessage(msgDelete);
  }
}
