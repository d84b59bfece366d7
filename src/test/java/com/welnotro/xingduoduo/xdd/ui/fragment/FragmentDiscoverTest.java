/*
 * Opens the Discover sub-tab of the forum tab and checks two of its entries: the popularity board
 * lists its leaders with their gains, and the shopping-guide entry opens the guide's post list.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumTopBangActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import org.junit.Test;

/** Discover: banners, leaderboards, hot topics and shopping-guide posts. */
public class FragmentDiscoverTest extends ForumTest {

    @Test
    public void showsTodaysLeadersAndTheShoppingGuide() {
        MainActivity main = openForumTab();
        tapText(main, "发现");
        tapText(main, "人气榜");
        ForumTopBangActivity bang = next(main, ForumTopBangActivity.class);
        waitFor(bang, "李医生");
        assertTrue(shows(bang, "新+20"));

        // Robolectric only records the leaderboard's start, so main still takes this tap.
        tapText(main, "达人导购");
        ForumPostsActivity guide = next(main, ForumPostsActivity.class);
        waitFor(guide, "夏日睡衣怎么挑");
        assertTrue(shows(guide, "达人导购"));
    }
}
