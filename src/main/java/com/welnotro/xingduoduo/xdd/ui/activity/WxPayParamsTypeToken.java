/*
 * Gson type token for ActionValue<WXPayParams>, letting WxPayCallback2, which creates it with
 * itself, parse a reply whose datasource holds WXPayParams entries.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

class WxPayParamsTypeToken extends TypeToken<ActionValue<WXPayParams>> {
    final WxPayCallback2 callback;

    WxPayParamsTypeToken( WxPayCallback2 wxpaycallback2)
    {
        super();
        callback = wxpaycallback2;
    }
}
