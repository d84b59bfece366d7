/*
 * Handles the advertisement response: the JSON text is parsed into a Wrapper of Advertisiment, and
 * a non-empty result is cached under "adList" and passed to home.showAdList. Parse errors and
 * network failures only show a toast.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class AdResponseCallback implements ResultListener {
  final FragmentDoctorHome home;
  
  AdResponseCallback(FragmentDoctorHome fragmentDoctorHome) {
	home = fragmentDoctorHome;
  }
  @Override
  public void onSuccess(String result) {
	
	try {
		Wrapper<Advertisiment> w = (Wrapper<Advertisiment>) new Gson()
				.fromJson(result, new AdResponseTypeToken(this).getType());
		// A null wrapper, a null list or zero items ends here, so neither the cache nor the ads on
		// screen change.
		if (w == null || w.getDatasource() == null || w.getDatasource().size() <= 0) {
			return;
		}
		home.dataCache.put("adList", result);

		// 显示广告
		home.showAdList(w);

	} catch (JsonSyntaxException e) {
		ToastUtils.show("服务器维护中，请稍后在试~~");
	}
}

  @Override
  public void onFailure(String result) {
	ToastUtils.show("加载失败请重试");
  }
}
