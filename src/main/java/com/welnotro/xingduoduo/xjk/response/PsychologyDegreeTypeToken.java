/*
 * Gson type token for Wrapper<PsychologyDegree>; its generic superclass carries the full type that
 * PsychologyDegreeHandler passes to fromJson.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.PsychologyDegree;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class PsychologyDegreeTypeToken extends
		TypeToken<Wrapper<PsychologyDegree>> {
	final PsychologyDegreeHandler owner;

	PsychologyDegreeTypeToken(PsychologyDegreeHandler handler) {
		super();
		owner = handler;
	}
}
