/*
 * Tests system messages, opened from the forum tab's menu. A row is marked unread until the user
 * opens the post it is about. Opening the list again shows the mark gone. A guest who follows a
 * tag=6 link reaches the list and is sent on to log in.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** System messages: read one, which opens the post it is about and counts as read. */
public class SystemMessageActivityTest extends ForumTest {

    @Test
    public void readsAMessageAboutAPost() {
        logIn();
        MainActivity main = openForumTab();
        tapText(ForumReplysActivityTest.forumMenu(main), "系统消息");
        SystemMessageActivity messages = next(main, SystemMessageActivity.class);
        waitFor(messages, "欢迎加入");
        // A visible is_read_tv marks the row unread.
        assertTrue(inRow(messages, "帖子被评为热帖", R.id.is_read_tv).isShown());

        tapText(messages, "帖子被评为热帖");
        ForumPostDetailActivity post = next(messages, ForumPostDetailActivity.class);
        waitFor(post, "第一次约会穿什么好？");
        // Lets pending work finish before the list is opened again.
        idle(500);

        tapText(ForumReplysActivityTest.forumMenu(main), "系统消息");
        // A newly opened list loads the rows again, so the unread mark reflects the read post.
        SystemMessageActivity again = next(main, SystemMessageActivity.class);
        waitFor(again, "帖子被评为热帖");
        assertFalse(inRow(again, "帖子被评为热帖", R.id.is_read_tv).isShown());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        // tag=6 without an id routes to system messages, after the 2 s splash.
        StartAdActivity router = open(new Intent(Intent.ACTION_VIEW, Uri.parse("xingduoduo://open?tag=6")), StartAdActivity.class);
        idle(2100);
        SystemMessageActivity messages = next(router, SystemMessageActivity.class);
        next(messages, UserLoginActivity.class);
    }
}
