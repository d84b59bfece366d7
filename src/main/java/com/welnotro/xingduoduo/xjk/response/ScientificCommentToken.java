/*
 * Provides Wrapper<ScientificComment> as a full generic Type, since erasure would otherwise hide
 * ScientificComment from Gson.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScientificComment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificCommentToken extends TypeToken<Wrapper<ScientificComment>> {

}
