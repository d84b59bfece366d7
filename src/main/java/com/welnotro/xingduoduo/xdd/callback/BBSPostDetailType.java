/*
 * Preserves ActionValueT<BBSPostDetail> at runtime so Gson can type the nested payload.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPostDetail;

class BBSPostDetailType extends TypeToken<ActionValueT<BBSPostDetail>> {
}
