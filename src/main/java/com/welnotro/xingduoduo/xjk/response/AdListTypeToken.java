/*
 * Gson type token resolving to Wrapper<Advertisiment>, so AdListHandler can parse the generic
 * wrapper despite type erasure.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdListTypeToken extends
		TypeToken<Wrapper<Advertisiment>> {
	final AdListHandler owner;

	AdListTypeToken(AdListHandler handler) {
		super();
		owner = handler;
	}
	
}
