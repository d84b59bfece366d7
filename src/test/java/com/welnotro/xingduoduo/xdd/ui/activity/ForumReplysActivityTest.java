/*
 * Tests the lists reached from the forum's message menu and the forum centre: replies to me and my
 * replies, my posts with their review state, and my collections. forumMenu, also used by the
 * letter tests, taps the header button and returns the content of the latest popup window so its
 * entries can be tapped by text.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My posts, my replies, my collections and the replies to me. */
public class ForumReplysActivityTest extends ForumTest {

    /** Opens the forum tab's message menu (消息). */
    static View forumMenu(MainActivity main) {
        tap(main, R.id.btn_sweep_2);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void readsTheRepliesToMeAndMyReplies() {
        logIn();
        MainActivity main = openForumTab();
        tapText(forumMenu(main), "回复我的");
        ForumReplysActivity replies = next(main, ForumReplysActivity.class);
        // The tab is tapped after opening, so the list shows replies to me whichever tab the
        // screen starts on.
        tapText(replies, "回复我的");
        waitFor(replies, "简单大方就好，别太刻意。");
        assertTrue(shows(replies, "来自：第一次约会穿什么好？"));

        tapText(replies, "我的回复");
        waitFor(replies, "夏日睡衣怎么挑");

        // Switching back to the first tab puts the reply to me on screen again, and tapping it
        // opens that reply's floor thread.
        tapText(replies, "回复我的");
        tapText(replies, "简单大方就好，别太刻意。");
        ForumFloorDetailActivity floor = next(replies, ForumFloorDetailActivity.class);
        waitFor(floor, "1楼");
        assertTrue(shows(floor, "原帖"));
    }

    @Test
    public void listsMyPostsWithTheirReviewState() {
        logIn();
        MainActivity main = openForumTab();
        tapText(forumMenu(main), "我的帖子");
        ForumPostsActivity mine = next(main, ForumPostsActivity.class);
        assertEquals("我的帖子", text(mine, R.id.tv_common_title));
        waitFor(mine, "第一次约会穿什么好？");
        // The state is read from the row that holds this title, not from whichever row comes
        // first.
        assertEquals("审核通过", ((android.widget.TextView) inRow(mine, "第一次约会穿什么好？", R.id.tv_shenhe)).getText().toString());
    }

    @Test
    public void listsMyCollections() {
        logIn();
        UserInfoActivity mine = openMyPage();
        tap(mine, R.id.tv_mine_information);
        ForumUserInfoActivity centre = next(mine, ForumUserInfoActivity.class);
        tapText(centre, "我的收藏");
        ForumPostsActivity collected = next(centre, ForumPostsActivity.class);
        assertEquals("我的收藏", text(collected, R.id.tv_common_title));
        waitFor(collected, "经期可以运动吗？");
    }
}
