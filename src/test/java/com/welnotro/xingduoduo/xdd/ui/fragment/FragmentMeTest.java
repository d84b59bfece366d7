/*
 * Tests the Me tab and the gesture lock. The first two tests check the header of a logged-in user
 * and the screen each entry row starts, with the gated rows leading a guest to login. The lock
 * test sets a pattern from the protect row and sends the app to the background and back, so that
 * the lock is asked. It then lets a second tab screen take the lock over and finally turns
 * protection off. The helpers build each lock screen from the intent that was started and tap its
 * dots by their label text.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rey.material.widget.Switch;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.ui.activity.AccountTest;
import com.welnotro.xingduoduo.xdd.ui.activity.AppRecommendActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SystemMessageActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import lock.ui.GestureLockActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The Me tab: header of the logged-in user and entry rows with their login gates; the gesture lock. */
public class FragmentMeTest extends AccountTest {

    @Test
    public void showsTheUserAndOpensTheRows() {
        logIn();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        idleUntil(() -> shows(main, "星星"));
        assertEquals("小有名气", text(main, R.id.tv_user_level)); // 160 points
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        tap(main, R.id.llyt_me_app_msg);
        // started() pops the next started intent, so each assertion checks only the screen that
        // the tap just before it opened.
        assertEquals(SystemMessageActivity.class.getName(), started(main));
        tap(main, R.id.llyt_me_menu_app_recommend);
        assertEquals(AppRecommendActivity.class.getName(), started(main));
    }

    @Test
    public void rowsBehindTheLoginGateLeadToLogin() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        assertTrue(shows(main, "未登录"));
        tap(main, R.id.llyt_me_app_msg);
        assertEquals(UserLoginActivity.class.getName(), started(main));
        tap(main, R.id.llyt_my_coupons);
        assertEquals(UserLoginActivity.class.getName(), started(main));
        tap(main, R.id.btn_me_duobi_center);
        assertEquals(UserLoginActivity.class.getName(), started(main));
        tap(main, R.id.tv_login);
        assertEquals(UserLoginActivity.class.getName(), started(main));
    }

    @Test
    public void gestureLockIsSetAskedOnTheNextStartAndTurnedOff() {
        // Built through a controller rather than open() so that the test can drive pause, stop,
        // restart and resume itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.llyt_me_menu_protect);
        ActivityController<GestureLockActivity> set = nextLock(main);
        // A new pattern is drawn twice, to set it and then confirm it; the lock screen finishes
        // only after the second drawing.
        draw(set.get(), "1", "2", "3", "6");
        draw(set.get(), "1", "2", "3", "6");
        assertTrue(set.get().isFinishing());
        set.pause().stop().destroy();
        // Pausing and resuming main makes it read the lock state again, so the switch shows
        // protection on.
        controller.pause().resume();
        assertTrue(((Switch) main.findViewById(R.id.switches_protect)).isChecked());

        // the app goes to the background and comes back: the pattern is asked first
        controller.pause().stop();
        // Stopping and restarting main is the trip to the background; on restart, main starts the
        // lock screen.
        controller.restart().resume();
        GestureLockActivity first = nextLock(main).get();
        // a screen that opens over it (the splash ad going on to the tabs) gets it again on top
        MainActivity tabs = open(MainActivity.class);
        // The new tabs screen finishes the first lock screen and starts its own lock screen on
        // top.
        assertTrue(first.isFinishing());
        GestureLockActivity check = nextLock(tabs).get();
        // The wrong pattern 1-2-4 keeps the screen open with an error toast; the right pattern
        // then closes it.
        draw(check, "1", "2", "4");
        assertFalse(check.isFinishing());
        assertEquals("手势密码错误，请重试", lastToast());
        draw(check, "1", "2", "3", "6");
        assertTrue(check.isFinishing());

        // With protection on, the same row asks for the pattern once more; once it is drawn,
        // protection is turned off, both on the switch and in the lock helper.
        tap(main, R.id.llyt_me_menu_protect);
        draw(nextLock(main).get(), "1", "2", "3", "6");
        controller.pause().resume();
        assertFalse(((Switch) main.findViewById(R.id.switches_protect)).isChecked());
        assertFalse(MyApplication.getInstance().getLockHelper().isProtectEnabled());
    }

    private static ActivityController<GestureLockActivity> nextLock(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GestureLockActivity.class.getName(), intent.getComponent().getClassName());
        // The lock screen is built from that intent and made visible, so its window holds the dot
        // views that draw() searches.
        return Robolectric.buildActivity(GestureLockActivity.class, intent).setup().visible();
    }

    /** The class of the screen that the activity started last. */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the dots in order, then 确定. */
    private static void draw(Activity lock, String... dots) {
        for (String dot : dots) {
            // Each dot is found by its label in the whole window and clicked; the order of the
            // labels is the order in which the pattern is drawn.
            byText(lock.getWindow().getDecorView(), dot).performClick();
        }
        byText(lock.getWindow().getDecorView(), "确定").performClick();
    }

    private static View byText(View view, String text) {
        // Depth-first search from the given view: it checks a view before its children, returns
        // the first TextView whose text equals the label, and returns null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
