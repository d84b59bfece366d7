package com.welnotro.xingduoduo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the forum job tests: a tall screen, so that the forum's long lists lay out all their rows,
 * and helpers that find rows by the text they show.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ForumTest extends AppTest {

    /**
     * Butter Knife's click debouncing blocks every bound click until a runnable posted by the last
     * one runs; a test that ends right after such a click leaves it blocked for the next test.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Taps the view after a short pause, as a person does: Butter Knife ignores a bound click that
     * comes before the looper has run since the last one.
     */
    protected static void tap(Activity activity, int id) {
        idle(100);
        activity.findViewById(id).performClick();
    }

    /** Logs a seeded user in through the login screen (password 123456 like every seeded user). */
    protected static void logInAs(String phone) {
        UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, phone);
        type(login, R.id.et_login_user_psw, PASSWORD);
        login.findViewById(R.id.btn_login_login).performClick();
        idleUntil(() -> SessionStore.getInstance().getUserLevel() != null
                && phone.equals(SessionStore.getInstance().getUserLevel().getUserName()));
    }

    /** Opens the main screen on the forum tab (tab 2, 泡吧). */
    protected static MainActivity openForumTab() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab3);
        return main;
    }

    /** Opens the hot topics (the forum tab › 发现 › 热门话题). */
    protected static ForumPostsActivity openHotTopics() {
        MainActivity main = openForumTab();
        tapText(main, "发现");
        tapText(main, "热门话题");
        return next(main, ForumPostsActivity.class);
    }

    /** Opens my page (the Me tab › my avatar). */
    protected static UserInfoActivity openMyPage() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.iv_avatar);
        return next(main, UserInfoActivity.class);
    }

    /** The shown text view with this text, or null. */
    protected static TextView textView(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the screen shows the text. */
    protected static void waitFor(Activity activity, String text) {
        idleUntil(() -> shows(activity, text));
    }

    /** The view with the id in the nearest row around the view that shows the text. */
    protected static View inRow(Activity activity, String text, int id) {
        waitFor(activity, text);
        View view = textView(activity, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            View found = row.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " near " + text);
    }

    /** Taps the view that shows the text (or the list row that holds it). */
    protected static void tapText(Activity activity, String text) {
        waitFor(activity, text);
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view under the root (a dialog's or a popup's) that shows the text. */
    protected static void tapText(View root, String text) {
        idleUntil(() -> textView(root, text) != null);
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
