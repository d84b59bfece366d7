package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.prirara.cube.utils.ConfigUtils;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Launch: splash, guide on the first start, splash ad on later starts, then the tabs. */
public class SplashActivityTest extends AccountTest {

    @Test
    public void firstStartShowsTheGuideThenLaterStartsTheAd() {
        SplashActivity splash = open(SplashActivity.class);
        idle(1600);
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        assertEquals(View.GONE, welcome.findViewById(R.id.enter_btn).getVisibility());
        welcome.viewPager.setCurrentItem(4); // the guide's last page
        tap(welcome, R.id.enter_btn);
        MainActivity main = next(welcome, MainActivity.class);
        assertTrue(shows(main, "首页"));
        assertFalse(ConfigUtils.getBoolean("first_start", true));

        // the next start: same version, guide seen -> the splash ad, counting down to the tabs
        splash = open(SplashActivity.class);
        idle(1600);
        Splash2Activity ad = next(splash, Splash2Activity.class);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.llytJump).getVisibility());
        idle(1200);
        assertTrue(text(ad, R.id.tvCountdown).matches("[12]s"));
        idle(2000);
        next(ad, MainActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipLeavesTheAdAtOnceAndOnlyOnce() {
        ConfigUtils.putBoolean("first_start", false);
        SplashActivity.shouldShowGuide(); // stores the version, as the first start did
        Splash2Activity ad = open(Splash2Activity.class);
        tap(ad, R.id.llytJump);
        next(ad, MainActivity.class);
        idle(3500);
        assertEquals(null, org.robolectric.Shadows.shadowOf(ad).getNextStartedActivity());
    }
}
