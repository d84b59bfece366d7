package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.cache.AppServices;

/**
 * Issues the doctor, hospital and advertisement loads one after another. Each reports to its own
 * callback on the activity.
 */
class DoctorMainRefreshRunnable implements Runnable {
  final DoctorMainActivity activity;

  DoctorMainRefreshRunnable(DoctorMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AppServices.getInstance().getRequestManager().loadRecommendedDoctors(activity.context, activity.doctorCallback);
    AppServices.getInstance().getRequestManager().loadRecommendedHospitals(activity.context, activity.hospitalCallback);
    AppServices.getInstance().getRequestManager().loadAdvertisements(activity.context, activity.adCallback);
  }
}
