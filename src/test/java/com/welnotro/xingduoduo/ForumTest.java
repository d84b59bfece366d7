package com.welnotro.xingduoduo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import org.robolectric.annotation.Config;

/**
 * Base of the forum job tests: a tall screen, so that the forum's long lists lay out all their rows,
 * and helpers that find rows by the text they show.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ForumTest extends AppTest {

    /** Opens the main screen on the forum tab (tab 2, 泡吧). */
    protected static MainActivity openForumTab() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab3);
        return main;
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
        View view = textView(activity, text);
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
}
