package com.welnotro.xingduoduo.xjk.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorRankActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalRankActivity;
import org.junit.Test;

/** The doctor's home: tab 1 of MainActivity for a logged-in doctor (showHealthy YES), and its rankings. */
public class FragmentDoctorHomeTest extends HealthTest {

    /** The doctor (李医生) logs in and switches to tab 1 (showHealthy YES), which hosts the doctor's home. */
    public static MainActivity doctorHome() {
        logInAs(DOCTOR_PHONE);
        // a patient's session answers the log-in wait at once: wait for the doctor's own
        idleUntil(() -> "1".equals(SessionStore.getInstance().getUser().getDoctorId()));
        MainActivity main = healthTab();
        idleUntil(() -> shows(main, "出诊时间与价格") && shows(main, "星城第一医院"));
        return main;
    }

    @Test
    public void opensTheDoctorAndHospitalRankings() {
        locateAt(23.13, 113.26);
        // an ad answer of "null" stands in the cache; the home opens all the same
        com.welnotro.xingduoduo.xjk.cache.AppServices.getInstance().getNoteHelper().put("adList", "null");
        MainActivity home = doctorHome();
        tap(home, R.id.doctor_rank);
        DoctorRankActivity doctors = next(home, DoctorRankActivity.class);
        idleUntil(() -> shows(doctors, "李医生"));

        tap(home, R.id.hospital_rank);
        HospitalRankActivity hospitals = next(home, HospitalRankActivity.class);
        idleUntil(() -> shows(hospitals, "星城第一医院") && shows(hospitals, "星城妇幼保健院"));
        // back right away leaves the ranking, not an empty frame
        hospitals.onBackPressed();
        assertTrue(hospitals.isFinishing());
    }
}
