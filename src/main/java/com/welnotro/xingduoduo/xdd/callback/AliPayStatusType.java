/*
 * Captures the full generic type ActionValue<AliPayStatus> for Gson, which erasure would otherwise
 * hide.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

class AliPayStatusType extends TypeToken<ActionValue<AliPayStatus>> {

}
