/*
 * Captures ActionValue<ABrand> as a full generic type for ABrandCallback's Gson call.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.welnotro.xingduoduo.xdd.model.ABrand;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class ABrandTypeToken extends com.google.gson.reflect.TypeToken<ActionValue<ABrand>> {
}
