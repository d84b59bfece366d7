/*
 * Tests a board's post list opened from the forum tab: the first tab shows new, anonymous and
 * sticky posts, and the essence tab drops one of them while keeping another.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.ForumTest;
import org.junit.Test;

/** A board's posts: the newest, the essence and the sticky ones. */
public class ForumPlatePostsActivityTest extends ForumTest {

    @Test
    public void showsABoardsNewEssenceAndStickyPosts() {
        logIn();
        MainActivity main = openForumTab();
        waitFor(main, "情感天地");
        tapText(main, "情感天地");
        ForumPlatePostsActivity board = next(main, ForumPlatePostsActivity.class);
        waitFor(board, "说说我的小秘密");
        assertTrue(shows(board, "第一次约会穿什么好？"));
        assertTrue(shows(board, "匿名用户"));
        assertTrue(shows(board, "【版规】发帖前请先阅读"));

        tapText(board, "精华");
        // Waiting for the old post to leave first keeps the next check from matching the list
        // still on screen.
        idleUntil(() -> !shows(board, "说说我的小秘密"));
        waitFor(board, "第一次约会穿什么好？");
    }
}
