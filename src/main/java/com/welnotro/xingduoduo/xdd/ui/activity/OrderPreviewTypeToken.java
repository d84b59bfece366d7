/*
 * Gson type token capturing ActionValueT<OrderPreview>, so a generic order preview reply can be
 * parsed; it holds the OrderPreviewCallback passed to its constructor.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.OrderPreview;

class OrderPreviewTypeToken extends TypeToken<ActionValueT<OrderPreview>> {
    final OrderPreviewCallback callback;

    OrderPreviewTypeToken( OrderPreviewCallback orderpreviewcallback)
    {
        super();
        callback = orderpreviewcallback;
    }
}
