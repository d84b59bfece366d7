/*
 * Describes Wrapper<ScienceDetail> for Gson, the same Type that ScienceDetailToken carries.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScienceDetailListToken extends TypeToken<Wrapper<ScienceDetail>> {

}
