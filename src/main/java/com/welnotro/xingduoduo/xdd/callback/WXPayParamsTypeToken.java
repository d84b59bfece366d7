/*
 * Gson type token for ActionValue<WXPayParams>, so parsed data holds WXPayParams objects.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

class WXPayParamsTypeToken extends TypeToken<ActionValue<WXPayParams>> {


}
