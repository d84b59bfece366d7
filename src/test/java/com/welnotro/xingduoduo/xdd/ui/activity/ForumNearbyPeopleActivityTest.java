package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Nearby people, filtered by the time they were last around. */
public class ForumNearbyPeopleActivityTest extends ForumTest {

    /** The phone's last known place; the app's started location client picks it up. */
    static void beAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        idleUntil(() -> MyApplication.getInstance().getAppHelper().getLatLng() != null);
    }

    /** Opens the forum tab's nearby menu (附近). */
    static View nearbyMenu(MainActivity main) {
        tap(main, R.id.btn_nearby);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks filters on the filter screen and hands its answer back, as the system does. */
    static void filter(Activity list, String... choices) {
        ForumScreenActivity screen = next(list, ForumScreenActivity.class);
        for (String choice : choices) {
            tapText(screen, choice);
        }
        tap(screen, R.id.btn_common_right);
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(request == null ? new android.content.Intent(list, ForumScreenActivity.class) : request.intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void showsPeopleAroundAndFiltersThemByTime() {
        logIn();
        beAt(39.9087, 116.3975); // Tian'anmen, Beijing
        MainActivity main = openForumTab();
        tapText(nearbyMenu(main), "附近的人");
        ForumNearbyPeopleActivity people = next(main, ForumNearbyPeopleActivity.class);
        waitFor(people, "月亮");
        assertTrue(shows(people, "李医生"));
        assertTrue(shows(people, "25岁"));
        assertFalse(people.findViewById(R.id.llyt_network_error).isShown());

        tapText(people, "筛选");
        filter(people, "1小时");
        // the list shows again once the filtered answer is in (a spinner stands in for it meanwhile)
        idleUntil(() -> shows(people, "月亮") && !shows(people, "李医生"));
    }
}
