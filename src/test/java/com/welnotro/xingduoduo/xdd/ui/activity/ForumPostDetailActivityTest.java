/*
 * Tests the post detail screen opened from the hot topics list. openPost, also used by the floor
 * tests, taps a title and waits until the detail shows it; menu opens the overflow popup and
 * clicks one of its items by id. The tests cover replying and the reply count, liking, collecting
 * twice, opening the picture viewer, reporting with a reason, refusing a blank reply and sending a
 * guest to log in.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;
import photopicker.PhotoPagerActivity;

/** Read a post: replies, like, collect, its picture, report. */
public class ForumPostDetailActivityTest extends ForumTest {

    /** Opens the post with the title from the hot topics. */
    static ForumPostDetailActivity openPost(String title) {
        ForumPostsActivity hot = openHotTopics();
        tapText(hot, title);
        ForumPostDetailActivity post = next(hot, ForumPostDetailActivity.class);
        waitFor(post, title);
        return post;
    }

    static void menu(ForumPostDetailActivity post, int item) {
        tap(post, R.id.btn_common_more);
        // menuPopup is read straight from the activity, so the field has to be reachable from this
        // package and set once the tap above has run.
        post.menuPopup.getContentView().findViewById(item).performClick();
    }

    @Test
    public void repliesLikesAndCollects() {
        logIn();
        ForumPostDetailActivity post = openPost("经期可以运动吗？");
        assertTrue(shows(post, "轻度运动可以，比如散步、瑜伽。"));
        assertFalse(post.findViewById(R.id.iv_empty_reload).isShown());
        String count = text(post, R.id.tv_whole);

        type(post, R.id.et_reply, "多喝热水，注意休息");
        tap(post, R.id.btn_reply);
        idleUntil(() -> text(post, R.id.et_reply).isEmpty());
        assertTrue(shows(post, "多喝热水，注意休息"));
        // Only the digits of the count are kept and they must rise by one: 全部评论(5) before the
        // reply means 全部评论(6) after it.
        assertEquals("全部评论(" + (Integer.parseInt(count.replaceAll("\\D", "")) + 1) + ")", text(post, R.id.tv_whole));

        tap(post, R.id.iv_zan);
        // Either toast passes, so the test holds whether or not this account has already liked the
        // post.
        idleUntil(() -> "点赞成功".equals(lastToast()) || "你已经赞过了".equals(lastToast()));

        // Collecting toggles: the post is collected, then no more (or the other way round).
        menu(post, R.id.btn_pop_post_favor);
        idleUntil(() -> "收藏成功".equals(lastToast()) || "已取消收藏".equals(lastToast()));
        // The second toast must be the opposite of the first: after 收藏成功 it expects 已取消收藏, and
        // after 已取消收藏 it expects 收藏成功.
        String then = "收藏成功".equals(lastToast()) ? "已取消收藏" : "收藏成功";
        menu(post, R.id.btn_pop_post_favor);
        idleUntil(() -> then.equals(lastToast()));
    }

    @Test
    public void showsThePostsPicture() {
        ForumPostDetailActivity post = openPost("第一次约会穿什么好？");
        tap(post, R.id.comment_content_image);
        assertEquals(PhotoPagerActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportsAPostWithAReason() {
        logIn();
        ForumPostDetailActivity post = openPost("经期可以运动吗？");
        menu(post, R.id.btn_pop_post_report);
        tapText(dialog(), "广告骚扰");
        idleUntil(() -> "举报成功，我们会尽快处理".equals(lastToast()));
    }

    @Test
    public void anEmptyReplyIsRefused() {
        logIn();
        ForumPostDetailActivity post = openPost("经期可以运动吗？");
        type(post, R.id.et_reply, "   ");
        tap(post, R.id.btn_reply);
        assertEquals("回复不能少于1个字", lastToast());
    }

    @Test
    public void aGuestIsSentToLogInToReply() {
        ForumPostDetailActivity post = openPost("经期可以运动吗？");
        type(post, R.id.et_reply, "路过");
        tap(post, R.id.btn_reply);
        next(post, UserLoginActivity.class);
    }
}
