/*
 * Lowers a cart row's quantity by one when its minus control is tapped and never goes below 1. The
 * new value is written to the row's edit text and number text, and it is stored on the GoodsCart
 * along with a recomputed total. It is then reported to the adapter's handler as a 4001 message
 * holding the item, its quantity and total from before the change, and its position. Off-sale
 * items only get a toast.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

class DecreaseClickListener implements View.OnClickListener {
  final GoodsCartAdapter2 adapter;
  final GoodsCart cart;
  final CartViewHolder holder;
  final int position;

  DecreaseClickListener(GoodsCartAdapter2 adapter, GoodsCart cart, CartViewHolder holder, int position) {
    this.adapter = adapter;
    this.cart = cart;
    this.holder = holder;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if (!cart.isMarketable()) {
      ToastUtils.showToast("商品已下架");
    } else {
      // Reads the quantity from the edit text, not from cart. Text that is not an integer falls
      // back to the item's stored quantity.
      try {
        adapter.currentQuantity = Integer.valueOf(holder.quantityEdit.getText().toString());
      } catch (NumberFormatException e) {
        adapter.currentQuantity = cart.getQuanity();
      }
      // A quantity of 1 or less does nothing: 1 stays 1 and no message is sent.
      if (adapter.currentQuantity > 1) {
        adapter.currentQuantity -= 1;
        holder.quantityEdit.setText(adapter.currentQuantity + "");
        if (cart.isMarketable()) {
          // The old quantity and total are read before the setters below so the message carries
          // the values from before the change. For example, an item held at 3 with total 7.5 and
          // price 2.5 sends 3 and 7.5, while the cart is left at 2 and 5.0.
          int quanity = cart.getQuanity();
          float totalPrice = cart.getTotalPrice();
          holder.numberText.setText(
              "" + Integer.valueOf(holder.quantityEdit.getText().toString())); // 商品数量
          cart.setQuanity(Integer.valueOf(holder.quantityEdit.getText().toString())); // 更新商品数量
          cart.setTotalPrice(
              cart.getProductPrice() * Integer.valueOf(holder.quantityEdit.getText().toString())); // 更新本地数据
          Message msgUpdate = Message.obtain();
          msgUpdate.what = 4001;
          Bundle bundle = new Bundle();
          bundle.putSerializable("goods_update", cart); // 发送商品
          bundle.putInt("goods_number", quanity); // 发送商品原始数量
          bundle.putFloat("goods_total", totalPrice); // 发送商品原始总价
          bundle.putInt("goods_position", position); // 发送商品位置
          msgUpdate.setData(bundle);
          adapter.handler.sendMessage(msgUpdate);
        }
      }
    }
  }
}
