package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J42 nearby posts, filtered by the author's sex; the entry shows only while showLBS is ON. */
public class ForumNearbyPostsActivityTest extends ForumTest {

    private static void showLbs(String value) throws JSONException {
        OnlineConfigAgent.getInstance().getConfigJson(RuntimeEnvironment.getApplication()).put("showLBS", value);
    }

    @After
    public void lbsOff() throws JSONException {
        showLbs("OFF");
    }

    @Test
    public void showsPostsAroundAndFiltersThemByTheAuthorsSex() throws JSONException {
        showLbs("ON");
        ForumNearbyPeopleActivityTest.beInBeijing();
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

    @Test
    public void theEntryIsHiddenWhileShowLbsIsOff() {
        MainActivity main = openForumTab();
        android.view.View menu = ForumNearbyPeopleActivityTest.nearbyMenu(main);
        idleUntil(() -> textView(menu, "附近的人") != null);
        assertNull(textView(menu, "附近的帖"));
    }
}
