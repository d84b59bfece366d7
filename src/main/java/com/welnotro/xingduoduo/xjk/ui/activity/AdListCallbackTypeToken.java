/*
 * Gson TypeToken that captures Wrapper<Advertisiment>, so AdListCallback can parse the list with
 * its element type intact.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdListCallbackTypeToken extends TypeToken<Wrapper<Advertisiment>> {
    final AdListCallback callback;

    AdListCallbackTypeToken(AdListCallback callback) {
        this.callback = callback;
    }
}
