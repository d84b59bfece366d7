/*
 * Gives Gson the full generic type Wrapper<Advertisiment> by subclassing TypeToken, so a parsed
 * response keeps its element type.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdvertisementWrapperType extends TypeToken<Wrapper<Advertisiment>> {
	final FragmentPatientHome home;

	AdvertisementWrapperType(FragmentPatientHome fragmentPatientHome) {
		this.home = fragmentPatientHome;
	}
}
