package com.welnotro.xingduoduo.xjk.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalNearbyActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J44 health home: tab 1 of MainActivity when the online parameter showHealthy is YES. */
public class FragmentPatientHomeTest extends HealthTest {

    /** MainActivity as it starts with showHealthy=YES (the shipped online_config.json says NO). */
    static MainActivity mainWithHealth() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().showHealthy = true;
        return controller.setup().visible().get();
    }

    @Test
    public void showsRecommendedDoctorsHospitalsAndNews() {
        locateAt(23.13, 113.26);
        MainActivity main = mainWithHealth();
        assertTrue(shows(main, "爱医"));
        main.onTabClicked(main.findViewById(R.id.btn_main_menu_tab2));
        idleUntil(() -> shows(main, "李医生") && shows(main, "星城第一医院") && shows(main, "如何科学备孕"));

        tap(main, R.id.nearby_hospital);
        next(main, HospitalNearbyActivity.class);
    }
}
