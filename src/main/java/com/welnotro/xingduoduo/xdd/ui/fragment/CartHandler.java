/*
 * Runs on the thread that built the fragment and drives its screen directly, so it must not
 * outlive the bound views. Row edits follow one pattern: the request is sent, then the list, badge
 * count and total change at once without waiting for the server. When the server refuses or cannot
 * be reached, the whole cart is loaded again, and showCart rebuilds the rows, checked states and
 * stored count, which undoes the local change.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback2;
import com.welnotro.xingduoduo.xdd.callback.ActionValueHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

/**
 * Messages of the cart tab: the loaded cart (0 / 2, GoodsCartCallback), the row events of
 * GoodsCartAdapter2 (4001 quantity changed, 4002 row checked, 4003 row deleted), and the server's
 * answers to a quantity change (6001 / 6005, ActionValueCallback2) and a delete (6002 / 6004,
 * ActionValueHandler). A change the server refuses is undone by loading the cart again.
 */
class CartHandler extends Handler {
    final FragmentCart fragment;

    CartHandler(FragmentCart fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {//购物车列表
                // A null value falls to the error branch. A success with a null datasource is
                // shown as an empty cart (empty hint), not as an error. showCartError only takes
                // over the screen while no rows are shown.
                ActionValue<GoodsCart> value = (ActionValue<GoodsCart>) msg.obj;
                fragment.hideLoading();
                if (value != null && value.isSuccess() && value.getDatasource() != null) {
                    fragment.showCart(value.getDatasource());
                } else if (value != null && value.isSuccess()) {
                    fragment.showCart(new java.util.ArrayList<GoodsCart>());
                } else {
                    fragment.showCartError();
                    ToastUtils.show(value != null && value.getMessage() != null ? value.getMessage() : "操作失败，请重试！");
                }
                break;
            }
            case 2://网络连接失败
                fragment.hideLoading();
                fragment.showCartError();
                ToastUtils.show("网络连接失败，请重试！");
                break;
            case 4001: {//修改数量
                Bundle data = msg.getData();
                // The bundle carries the edited row, which already holds its new quantity, and the
                // quantity it had before.
                GoodsCart cart = (GoodsCart) data.getSerializable("goods_update");
                int oldNumber = data.getInt("goods_number");
                ApiClient.getInstance().updateCartItem(fragment.activity, new ActionValueCallback2(this),
                        cart.getCartItemId(), cart.getQuanity());
                // The badge moves by new minus old: 3 to 5 adds 2, and 5 to 3 subtracts 2.
                fragment.changeGoodsNumber(cart.getQuanity() - oldNumber);
                fragment.updateTotalPrice();
                break;
            }
            case 4002: {//选中状态
                // Starting from isEmpty keeps an empty cart from checking the box. Otherwise this
                // is the AND of every row, so [true, false, true] gives false.
                boolean all = !fragment.cartAdapter.getCheckedStates().isEmpty();
                for (Boolean checked : fragment.cartAdapter.getCheckedStates()) {
                    all &= checked;
                }
                // Unchecking one row clears the select-all box without clearing the other rows.
                if (all != fragment.cbSelectAll.isChecked()) {
                    // Only the falling case clears allSelected here; a rise to true is left to
                    // setChecked and the box's listener.
                    if (!all) {
                        fragment.allSelected = false;
                    }
                    fragment.cbSelectAll.setChecked(all);
                }
                fragment.updateTotalPrice();
                break;
            }
            case 4003: {//删除商品 (already taken out of the adapter's lists)
                // msg.obj is the row already removed, so its whole quantity comes off the badge
                // count.
                GoodsCart cart = (GoodsCart) msg.obj;
                ApiClient.getInstance().deleteCartItem(fragment.activity, new ActionValueHandler(this),
                        cart.getCartItemId());
                fragment.cartAdapter.notifyDataSetChanged();
                fragment.changeGoodsNumber(-cart.getQuanity());
                fragment.updateTotalPrice();
                // Deleting the last row swaps the list and bottom bar for the empty hint.
                fragment.refreshEmptyView();
                break;
            }
            case 6001://修改数量结果
            case 6002://删除结果
                // A successful answer needs no work, since the screen already shows the change.
                ActionValue<?> result = (ActionValue<?>) msg.obj;
                if (result == null || !result.isSuccess()) {
                    ToastUtils.show(result != null && result.getMessage() != null ? result.getMessage() : "操作失败，请重试！");
                    fragment.loadCart();
                }
                break;
            // These come when the request itself failed, with no reply to read.
            case 6005://修改数量失败
            case 6004://删除失败
                ToastUtils.show("操作失败，请重试！");
                fragment.loadCart();
                break;
        }
    }
}
