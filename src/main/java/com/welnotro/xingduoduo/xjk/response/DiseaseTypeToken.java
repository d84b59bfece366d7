/*
 * Gson type token for Wrapper<Disease>; DiseaseHandler creates one per parse to get the full
 * generic type.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Disease;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DiseaseTypeToken extends TypeToken<Wrapper<Disease>> {
	final DiseaseHandler owner;

	DiseaseTypeToken(DiseaseHandler handler) {
		super();
		owner = handler;
	}
	
}
