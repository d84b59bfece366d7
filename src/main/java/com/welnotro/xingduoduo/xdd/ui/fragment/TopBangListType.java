/*
 * A Gson TypeToken that keeps the generic ActionValue<TopBang> type for parsing a ranking
 * response, also holding its callback.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.TopBang;

class TopBangListType extends TypeToken<ActionValue<TopBang>> {
    final TopDayBangCallback callback;

    TopBangListType(TopDayBangCallback callback) {
        this.callback = callback;
    }
}
