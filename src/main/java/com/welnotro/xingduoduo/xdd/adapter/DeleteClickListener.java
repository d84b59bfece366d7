/*
 * Handles a cart row's delete button. With a network connection, it opens a ConfirmDialog stored
 * on the adapter and wires its buttons to ConfirmDeleteListener and CancelDeleteListener, which
 * reach the adapter, item and position through this object. Without a connection, it only shows a
 * toast asking the user to connect and retry.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

import com.prirara.cube.utils.NetworkUtils;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

class DeleteClickListener implements View.OnClickListener {
  final GoodsCartAdapter2 adapter;
  final GoodsCart cart;
  final int position;

  DeleteClickListener(GoodsCartAdapter2 adapter, GoodsCart cart, int position) {
    this.adapter = adapter;
    this.cart = cart;
    this.position = position;
  }

  @Override public void onClick(View v) {
    //show delete confirm dialog
    if (NetworkUtils.isNetworkAvailable(adapter.context)) {
      // Kept on the adapter because the confirm and cancel listeners dismiss it from there.
      adapter.confirmDialog =
          new ConfirmDialog(adapter.context, adapter.context.getString(R.string.confirm_deletegoods),
              adapter.context.getString(R.string.confirm_viewgoods));
      adapter.confirmDialog.show();
      adapter.confirmDialog.confirmButton.setOnClickListener(new ConfirmDeleteListener(this));
      adapter.confirmDialog.cancelButton.setOnClickListener(new CancelDeleteListener(this));
    } else {
      ToastUtils.showToast("当前没有网络，请联网后再试");
    }
  }
}
