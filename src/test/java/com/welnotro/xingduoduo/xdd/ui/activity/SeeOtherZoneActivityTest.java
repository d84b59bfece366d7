/*
 * Tests another user's zone, reached from the avatar of their post in the hot topics. A logged-in
 * user likes and rewards 月亮, and the count rises by one. After that, a second account's follow and
 * reward lists show 星星. A failed load-more steps the page back. A guest who taps like is sent to
 * log in, and a photo opens the photo pager.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.callback.LoveEntryCallback;
import org.junit.Test;
import photopicker.PhotoPagerActivity;

/** Another user's zone: profile, photos, like and reward; who likes / rewarded me. */
public class SeeOtherZoneActivityTest extends ForumTest {

    /** Opens the zone of a post's author from the hot-topics list (the avatar of the post). */
    static SeeOtherZoneActivity openZoneOf(String nickname) {
        ForumPostsActivity hot = openHotTopics();
        inRow(hot, nickname, R.id.iv_avatar).performClick();
        SeeOtherZoneActivity zone = next(hot, SeeOtherZoneActivity.class);
        // Waits until the nickname shows, so the profile has loaded before the caller uses the
        // zone.
        waitFor(zone, nickname);
        return zone;
    }

    @Test
    public void likesAndRewardsAUserWhoSeesItInTheirLists() {
        logIn();
        SeeOtherZoneActivity zone = openZoneOf("月亮");
        assertTrue(shows(zone, "第一次约会穿什么好？"));
        assertFalse(zone.findViewById(R.id.llyt_network_error).isShown());
        // The count is read before the like, so that the +1 can be checked against it.
        String likes = text(zone, R.id.tv_like_num);

        tapText(zone, "喜欢");
        idleUntil(() -> "喜欢成功".equals(lastToast()));
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(zone, R.id.tv_like_num));
        tapText(zone, "打赏");
        idleUntil(() -> "打赏成功".equals(lastToast()));

        // From here on the lists belong to account 13800000002 and must show 星星 as the one who
        // liked and rewarded.
        logInAs("13800000002");
        UserInfoActivity mine = openMyPage();
        tap(mine, R.id.ll_follow_tem);
        waitFor(next(mine, ForumUsersActivity.class), "星星");
        tap(mine, R.id.ll_all_photos);
        ForumUsersActivity rewarders = next(mine, ForumUsersActivity.class);
        waitFor(rewarders, "星星");
        // a pull-up for page 2 that fails: the next pull-up asks for page 2 again
        rewarders.isRefresh = false;
        rewarders.page = 2;
        new LoveEntryCallback(rewarders.handler).showError("");
        idle(100);
        assertEquals(1, rewarders.page);
    }

    @Test
    public void showsTheUsersPhotos() {
        SeeOtherZoneActivity zone = openZoneOf("星星");
        // Photos arrive after the profile, so the photo view is waited for before it is tapped.
        idleUntil(() -> zone.findViewById(R.id.iv_goodslevel_image) != null);
        tap(zone, R.id.iv_goodslevel_image);
        assertEquals(PhotoPagerActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsSentToLogInToLike() {
        // No logIn, so the user is a guest.
        SeeOtherZoneActivity zone = openZoneOf("月亮");
        tapText(zone, "喜欢");
        next(zone, UserLoginActivity.class);
    }
}
