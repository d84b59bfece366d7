/*
 * Gives Gson the full generic type Wrapper<RecommendHospital> by subclassing TypeToken, so a
 * parsed response keeps its element type.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class HospitalWrapperType extends TypeToken<Wrapper<RecommendHospital>> {
	final FragmentPatientHome home;

	HospitalWrapperType(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}
}
