/*
 * Drives the tab shell. It checks which tab fragment each tab button shows, the forum tab's
 * once-a-day login reward toast, and the unread system message badges on the forum and me tabs. It
 * also checks how the back key moves to the first tab and then asks before leaving, and the notice
 * shown when the chat service reports a login from another device. shown() reads the fragment
 * manager directly, so every tab check depends on it idling first.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentBBS;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCart;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCategory;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCenter;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentMe;
import org.junit.Test;
import com.easemob.chat.EMChatManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tab shell: five tabs, daily login points on the forum tab, badges, back and exit, login conflict. */
public class MainActivityTest extends AccountTest {

    @Test
    public void tabsOpenTheirScreensAndTheForumTabGivesTheDailyPointsOnce() {
        registerAndLogIn("阿泡");
        MainActivity main = open(MainActivity.class);
        // The centre tab fragment is shown on open, before any tab is tapped.
        assertEquals(FragmentCenter.class, shown(main));
        tap(main, R.id.btn_main_menu_tab2);
        assertEquals(FragmentCategory.class, shown(main));
        assertEquals("分类", text(main, R.id.btn_main_menu_tab2));
        tap(main, R.id.btn_main_menu_tab4);
        assertEquals(FragmentCart.class, shown(main));
        tap(main, R.id.btn_main_menu_tab5);
        assertEquals(FragmentMe.class, shown(main));
        assertTrue(shows(main, "阿泡"));
        assertFalse(main.meBadge.isShown()); // nothing unread for a new account

        ShadowToast.reset();
        tap(main, R.id.btn_main_menu_tab3);
        assertEquals(FragmentBBS.class, shown(main));
        // The reward appears as a custom toast, so it is matched by the text inside a view id, not
        // by lastToast.
        idleUntil(() -> ShadowToast.showedCustomToast("经验+5", R.id.txt_exp));
        assertTrue(ShadowToast.showedCustomToast("每日登录", R.id.txt_title));

        // the next visit the same day: the backend refuses a second reward, no toast
        ShadowToast.reset();
        tap(main, R.id.btn_main_menu_tab1);
        tap(main, R.id.btn_main_menu_tab3);
        // A fixed idle is used because the absence of a toast gives nothing to wait on.
        idle(1500);
        assertFalse(ShadowToast.showedCustomToast("经验+5", R.id.txt_exp));
    }

    @Test
    public void unreadSystemMessageBadgesTheForumAndMeTabs() {
        UserLoginActivity login = open(UserLoginActivity.class);
        // The login screen is used directly for this phone number, an account expected to hold
        // exactly one unread system message.
        type(login, R.id.et_login_user_name, "13800000009");
        type(login, R.id.et_login_user_psw, PASSWORD);
        tap(login, R.id.btn_login_login);
        idleUntil(login::isFinishing);
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> SessionStore.getInstance().getSysMsgCount() == 1);
        // A short idle lets the badges catch up with the count before their visibility is read.
        idle(200);
        assertTrue(main.meBadge.isShown());
        // the forum tab's badge lies over its button, in the holder that the badge put it in
        ViewGroup forumTab = (ViewGroup) main.findViewById(R.id.btn_main_menu_tab3).getParent();
        assertTrue(forumTab.getChildAt(1).isShown());
        // and is drawn over it (a raised button would hide it)
        assertTrue(forumTab.getChildAt(1).getZ() >= forumTab.getChildAt(0).getZ());
    }

    @Test
    public void backReturnsToTheFirstTabThenAsksBeforeLeaving() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        // The back key is sent straight to onKeyDown. From the me tab, the first press only moves
        // to the centre tab.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(FragmentCenter.class, shown(main));
        assertNull(ShadowDialog.getLatestDialog());

        // On the first tab, back opens the exit dialog instead of switching tabs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("确认退出泡泡？", ((TextView) exit.findViewById(R.id.dialog_message)).getText().toString());
        exit.findViewById(R.id.dialog_button2).performClick(); // 取消
        assertTrue(!exit.isShowing() && !main.isFinishing());

        // On the third press, the confirm button finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick(); // 确定
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginConflictShowsTheOfflineNotice() {
        logIn();
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup().visible();
        EMChatManager.getInstance().disconnect(-1014); // the account logged in on another device
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = tabs.newIntent(started).get(); // the single-top tabs on top take it
        // The flag and the showing dialog together prove that the conflict path ran on the intent
        // the activity received.
        assertTrue(main.conflictShown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(SessionStore.getInstance().getUser()); // the session ended
    }

    /** The tab fragment that is shown. */
    private static Class<?> shown(MainActivity main) {
        // A short idle lets fragment transactions from the last tap settle before the manager is
        // read.
        idle(100);
        // Null entries and fragments that are added but hidden are skipped. The first visible
        // fragment in the manager's order is returned, or null when none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }
}
