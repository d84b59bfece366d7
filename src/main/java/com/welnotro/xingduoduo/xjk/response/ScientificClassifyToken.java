/*
 * Keeps ScientificClassify as Wrapper's type argument at runtime, so Gson deserializes elements as
 * that class.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScientificClassify;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificClassifyToken extends TypeToken<Wrapper<ScientificClassify>> {

}
