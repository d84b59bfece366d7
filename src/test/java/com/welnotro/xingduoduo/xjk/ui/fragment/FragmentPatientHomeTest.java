/*
 * Opens the health tab at fixed coordinates. It checks the title and waits for a recommended
 * hospital and an article. Then it follows the nearby hospital entry to its list.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalNearbyActivity;
import org.junit.Test;

/** Health home: tab 1 of MainActivity when the online parameter showHealthy is YES. */
public class FragmentPatientHomeTest extends HealthTest {

    @Test
    public void showsRecommendedDoctorsHospitalsAndNews() {
        locateAt(23.13, 113.26);
        MainActivity main = healthTab();
        // The title is checked without a wait, while the recommendations need one.
        assertTrue(shows(main, "爱医"));
        idleUntil(() -> shows(main, "星城第一医院") && shows(main, "如何科学备孕"));

        tap(main, R.id.nearby_hospital);
        HospitalNearbyActivity nearby = next(main, HospitalNearbyActivity.class);
        idleUntil(() -> shows(nearby, "星城第一医院"));
    }
}
