/*
 * Gives Gson the full generic type Wrapper<ScienceDetail> by subclassing TypeToken, so a parsed
 * response keeps its element type.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScienceDetailWrapperType extends TypeToken<Wrapper<ScienceDetail>> {
	final FragmentPatientHome home;

	ScienceDetailWrapperType(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}
}
