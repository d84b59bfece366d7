/*
 * Tests the community tab. A logged-in user follows a recommended board, sees it move among the
 * followed boards, unfollows it on the all-boards screen, and sees the tab list it as recommended
 * again. A guest who taps follow is sent to log in. Which section a board sits in is told by the
 * id of the view that shows its title.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatePostsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatesActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import org.junit.Test;

/** Community: banners, followed boards, follow / unfollow, all boards. */
public class FragmentCommunityTest extends ForumTest {

    @Test
    public void followsABoardAndUnfollowsItOnTheAllBoardsScreen() {
        logIn();
        MainActivity main = openForumTab();
        waitFor(main, "官方活动");
        waitFor(main, "情感天地");
        // 情感天地 is among the followed boards from the start, so its title shows in a title_text
        // view.
        assertTrue(shownIn(main, "情感天地", R.id.title_text));

        inRow(main, "私房话", R.id.btn_plate_follow).performClick();
        idleUntil(() -> "关注成功".equals(lastToast()));
        idleUntil(() -> shownIn(main, "私房话", R.id.title_text));

        tapText(main, "查看全部版块");
        ForumPlatesActivity plates = next(main, ForumPlatesActivity.class);
        waitFor(plates, "私房话");
        assertEquals("两性话题", text(plates, R.id.tv_category));
        CheckBox follow = (CheckBox) inRow(plates, "私房话", R.id.ck_like);
        assertTrue(follow.isChecked());
        follow.performClick();
        idleUntil(() -> "已取消关注".equals(lastToast()));
        idleUntil(() -> !((CheckBox) inRow(plates, "私房话", R.id.ck_like)).isChecked());

        // The unfollow made on the other screen also reaches the tab, where the board shows again
        // as a recommended one.
        idleUntil(() -> shownIn(main, "私房话", R.id.tv_platetitle));

        // a board's row opens its posts
        tapText(plates, "私房话");
        next(plates, ForumPlatePostsActivity.class);
    }

    /** Whether the text shows in a view with the id (a followed board's title or a recommended one's). */
    private static boolean shownIn(MainActivity main, String text, int id) {
        // textView gives the view that shows this text, or null; the id then tells a followed row
        // from a recommended one.
        android.widget.TextView view = textView(main, text);
        return view != null && view.getId() == id;
    }

    @Test
    public void aGuestIsSentToLogInToFollow() {
        MainActivity main = openForumTab();
        waitFor(main, "私房话");
        inRow(main, "私房话", R.id.btn_plate_follow).performClick();
        next(main, UserLoginActivity.class);
    }
}
