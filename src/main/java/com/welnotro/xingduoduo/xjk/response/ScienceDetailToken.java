/*
 * Captures Wrapper<ScienceDetail> as a runtime Type so Gson keeps the element type.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScienceDetailToken extends TypeToken<Wrapper<ScienceDetail>> {

}
