/*
 * Gson type token whose captured generic superclass yields Wrapper<ConsultHistory> for
 * ConsultHistoryHandler; owner holds the handler that created it.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ConsultHistory;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultHistoryTypeToken extends
        TypeToken<Wrapper<ConsultHistory>> {
    final ConsultHistoryHandler owner;

    ConsultHistoryTypeToken(ConsultHistoryHandler historyHandler) {
        super();
        owner = historyHandler;
    }
}
