/*
 * Gson TypeToken subclass whose generic superclass, Wrapper<SettleAccount>, lets Gson recover the
 * full parse type at runtime.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.SettleAccount;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

// 结算数据的解析类型
class SettlementTypeToken extends TypeToken<Wrapper<SettleAccount>>{
  final SettlementResponseCallback callback;

  SettlementTypeToken(SettlementResponseCallback callback) {
    this.callback = callback;
  }
}
