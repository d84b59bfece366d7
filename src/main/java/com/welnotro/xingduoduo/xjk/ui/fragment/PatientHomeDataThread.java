/*
 * Starts the four home-screen loads from a background thread: recommended doctors, recommended
 * hospitals, advertisements and the knowledge list. Each result comes back as a message through
 * the fragment's refreshHandler.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.AdListHandler;
import com.welnotro.xingduoduo.xjk.response.DoctorListCallback;
import com.welnotro.xingduoduo.xjk.response.HospitalListCallback;
import com.welnotro.xingduoduo.xjk.response.ScienceCallback;

class PatientHomeDataThread extends Thread {
    final FragmentPatientHome patientHome;

    PatientHomeDataThread(FragmentPatientHome home) {
        patientHome = home;
    }

    @Override
    public void run() {
        // The requests are issued in this order, each with a callback wrapping the same
        // refreshHandler. The UI is therefore updated on that handler's thread rather than on this
        // one.
        AppServices.getInstance().getRequestManager().loadRecommendedDoctors(patientHome.context, new DoctorListCallback(patientHome.refreshHandler));
        AppServices.getInstance().getRequestManager().loadRecommendedHospitals(patientHome.context, new HospitalListCallback(patientHome.refreshHandler));
        AppServices.getInstance().getRequestManager().loadAdvertisements(patientHome.context, new AdListHandler(patientHome.refreshHandler));
        AppServices.getInstance().getRequestManager().loadKnowledgeList(patientHome.context, new ScienceCallback(patientHome.refreshHandler));
    }
}
