/*
 * Handles a cart row's checkbox. An off-sale item gets a toast and is forced back to unchecked,
 * both in the adapter's shared checkedStates and on screen. Otherwise the row's flag is stored and
 * the handler is sent a 4002 message whose obj is the new checked state.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.os.Message;
import android.widget.CompoundButton;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
  final GoodsCartAdapter2 adapter;
  final GoodsCart cart;
  final int position;
  final CartViewHolder holder;

  CartCheckListener(GoodsCartAdapter2 adapter, GoodsCart cart, int position, CartViewHolder holder) {
    this.adapter = adapter;
    this.cart = cart;
    this.position = position;
    this.holder = holder;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (!cart.isMarketable()) {
      ToastUtils.showToast("商品已下架");
      adapter.checkedStates.set(position, false);
      holder.checkBox.setChecked(false);
    } else {
      adapter.checkedStates.set(position, isChecked);
      Message msgInfo = Message.obtain();
      msgInfo.what = 4002;
      msgInfo.obj = isChecked;
      adapter.handler.sendMessage(msgInfo);
    }
  }
}
