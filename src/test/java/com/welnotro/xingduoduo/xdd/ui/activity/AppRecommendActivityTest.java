/*
 * Opens recommended apps from the fifth tab and waits for the adapter. It checks the list's row
 * count and the name on the second row, then clicks that row's download button and expects a VIEW
 * intent carrying the download address.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Recommended apps: the Android apps of the backend, each with its download link. */
public class AppRecommendActivityTest extends AccountTest {

    @Test
    public void listsTheAndroidAppsAndOpensTheDownload() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.llyt_me_menu_app_recommend);
        AppRecommendActivity apps = next(main, AppRecommendActivity.class);
        idleUntil(() -> apps.adapter != null);
        ListView list = apps.lv_app_recommend;
        assertEquals(2, list.getAdapter().getCount()); // the iOS one is not listed
        // Row index 1, the second row, is built fresh through the adapter and is not the child
        // shown on screen.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("星多多日记", ((android.widget.TextView) row.findViewById(R.id.tv_item_name)).getText().toString());

        // The built row's button runs the listener the adapter gave it, and the VIEW intent is
        // taken off the queue.
        row.findViewById(R.id.btn_item_load).performClick();
        Intent download = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://apps.mall.example/diary.apk", download.getDataString());
    }
}
