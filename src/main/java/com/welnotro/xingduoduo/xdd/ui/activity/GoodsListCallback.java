/*
 * Response handler for the chat goods picker's cart list: it parses the body into GoodsCart items,
 * hands them to the cart adapter and shows the content, empty or error state.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

class GoodsListCallback implements ResponseHandler {
    final SelectGoodsForChatActivity activity;

    GoodsListCallback(SelectGoodsForChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String response) {
        ActionValue<GoodsCart> tmpCartGoods = (ActionValue) (new Gson()).fromJson(response, (new GoodsCartListTypeToken(this)).getType());
        // Each response replaces the whole list; nothing is appended.
        activity.cartGoods = tmpCartGoods.getDatasource();
        activity.cartAdapter.setData(activity.cartGoods);
        activity.cartAdapter.notifyDataSetChanged();
        activity.showContent();
        // showContent comes first, so a null or empty list ends on the empty view.
        if (activity.cartGoods == null || activity.cartGoods.isEmpty()) {
            activity.showEmpty();
        }

    }

    @Override
    public void showError(String errorMsg) {
        activity.showError();
    }
}
