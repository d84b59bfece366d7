/*
 * Keeps ActionValue<Ad> as a generic type for AdAltCallback's Gson parse.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

class AdAltTypeToken extends com.google.gson.reflect.TypeToken<ActionValue<Ad>> {
}
