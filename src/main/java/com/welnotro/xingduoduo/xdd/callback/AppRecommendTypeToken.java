/*
 * Gson type token capturing ActionValue<AppRecommend>, a generic type a class literal cannot
 * express.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AppRecommend;

class AppRecommendTypeToken extends TypeToken<ActionValue<AppRecommend>> {


}
