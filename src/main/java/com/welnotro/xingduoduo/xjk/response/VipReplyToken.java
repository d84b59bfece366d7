/*
 * Captures Wrapper<VIPReply> as a runtime Type for Gson.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.VIPReply;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class VipReplyToken extends TypeToken<Wrapper<VIPReply>> {

}
