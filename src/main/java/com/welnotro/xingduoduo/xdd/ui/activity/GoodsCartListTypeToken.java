/*
 * Gson type token for an ActionValue of GoodsCart, which GoodsListCallback uses to parse the cart
 * goods response; outer only records the callback that created it.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;

class GoodsCartListTypeToken extends TypeToken<ActionValue<GoodsCart>> {
    final GoodsListCallback outer;

    GoodsCartListTypeToken(GoodsListCallback outer) {
        this.outer = outer;
    }
}
