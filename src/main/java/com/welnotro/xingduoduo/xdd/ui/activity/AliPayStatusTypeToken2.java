/*
 * Captures the generic type ActionValue of AliPayStatus, so AliPayStatusCallback can hand Gson a
 * full parameterized type through getType.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

class AliPayStatusTypeToken2 extends TypeToken<ActionValue<AliPayStatus>> {
  private final AliPayStatusCallback callback;

  AliPayStatusTypeToken2(AliPayStatusCallback callback) {
    this.callback = callback;
  }
}
