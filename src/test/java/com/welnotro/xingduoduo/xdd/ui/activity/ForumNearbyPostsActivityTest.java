/*
 * Tests nearby posts, whose menu entry depends on the showLBS key of the online config JSON. Tests
 * that need the entry set it ON, and the @After hook sets it OFF again, so the hidden-entry test
 * relies on OFF without setting it. The tests reuse the nearby-people helpers to place the phone,
 * open the nearby menu and hand a filter result back, and one test uses a shadowed geocoder to
 * publish a post from the current place and then find it listed at distance 0m.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.Start;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Nearby posts, filtered by the author's sex; the entry shows only while showLBS is ON. */
public class ForumNearbyPostsActivityTest extends ForumTest {

    /**
     * Puts the value under showLBS in the JSON object getConfigJson returns; put replaces any
     * earlier value for that key.
     */
    private static void showLbs(String value) throws JSONException {
        OnlineConfigAgent.getInstance().getConfigJson(RuntimeEnvironment.getApplication()).put("showLBS", value);
    }

    /**
     * JUnit runs this after each test, failed or not, so a test that set ON leaves OFF behind.
     */
    @After
    public void lbsOff() throws JSONException {
        showLbs("OFF");
    }

    @Test
    public void showsPostsAroundAndFiltersThemByTheAuthorsSex() throws JSONException {
        showLbs("ON");
        ForumNearbyPeopleActivityTest.beAt(39.9087, 116.3975);
        MainActivity main = openForumTab();
        tapText(ForumNearbyPeopleActivityTest.nearbyMenu(main), "附近的帖");
        ForumNearbyPostsActivity posts = next(main, ForumNearbyPostsActivity.class);
        waitFor(posts, "说说我的小秘密");
        assertTrue(shows(posts, "第一次约会穿什么好？"));
        assertFalse(posts.findViewById(R.id.btn_reload).isShown());

        tapText(posts, "筛选");
        ForumNearbyPeopleActivityTest.filter(posts, "女");
        idleUntil(() -> shows(posts, "说说我的小秘密") && !shows(posts, "第一次约会穿什么好？"));
    }

    /** A post written where the phone's geocoder names the city carries the phone's place. */
    @Test
    @Config(shadows = Start.PhoneGeocoder.class)
    public void aPostWrittenHereIsFoundHere() throws JSONException {
        showLbs("ON");
        logIn();
        ForumNearbyPeopleActivityTest.beAt(23.13, 113.33); // Guangzhou
        ForumPostPublishActivity publish = ForumPostPublishActivityTest.write(ForumPostPublishActivityTest.openBoard("私房话"));
        assertEquals("广州市", text(publish, R.id.tv_location));
        type(publish, R.id.et_title, "广州的早茶");
        type(publish, R.id.et_content, "虾饺很好吃");
        tap(publish, R.id.btn_common_right);
        idleUntil(publish::isFinishing);

        MainActivity main = openForumTab();
        tapText(ForumNearbyPeopleActivityTest.nearbyMenu(main), "附近的帖");
        ForumNearbyPostsActivity posts = next(main, ForumNearbyPostsActivity.class);
        // The post was written at the same coordinates the list is read from, so its distance cell
        // must read 0m.
        assertEquals("0m", ((TextView) inRow(posts, "广州的早茶", R.id.group_address)).getText().toString());
    }

    @Test
    public void theEntryIsHiddenWhileShowLbsIsOff() {
        MainActivity main = openForumTab();
        android.view.View menu = ForumNearbyPeopleActivityTest.nearbyMenu(main);
        // Waiting for the people entry first shows the menu has been filled, so a null for the
        // posts entry means hidden rather than not yet built.
        idleUntil(() -> textView(menu, "附近的人") != null);
        assertNull(textView(menu, "附近的帖"));
    }
}
