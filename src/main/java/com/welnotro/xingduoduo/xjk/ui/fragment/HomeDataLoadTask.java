/*
 * Starts the four home-page loads through the shared request manager, each with its own callback
 * held by the fragment: recommended doctors, recommended hospitals, advertisements and the
 * knowledge list. Results arrive through those callbacks, not through run.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.cache.AppServices;

class HomeDataLoadTask implements Runnable {
  final FragmentDoctorHome home;
  
  HomeDataLoadTask(FragmentDoctorHome fragmentDoctorHome) {
	this.home = fragmentDoctorHome;
  }
  
  @Override
  public void run() {
	AppServices.getInstance().getRequestManager().loadRecommendedDoctors(home.context,
			home.doctorListCallback);
	AppServices.getInstance().getRequestManager()
			.loadRecommendedHospitals(home.context, home.hospitalListCallback);

	AppServices.getInstance().getRequestManager()
			.loadAdvertisements(home.context, home.adListCallback);
	AppServices.getInstance().getRequestManager().loadKnowledgeList(home.context,
			home.newsListCallback);
  }
}
