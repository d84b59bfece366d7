/*
 * Captures Wrapper<VipList> as a generic Type for Gson.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.VipList;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class VipListToken extends TypeToken<Wrapper<VipList>> {

}
