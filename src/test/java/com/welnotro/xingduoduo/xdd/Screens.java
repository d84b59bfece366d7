/*
 * Drives a Robolectric screen by what it shows rather than by view ids, and throws AssertionError
 * naming the missing text so the failing test reports it. tapText searches the decor view tree
 * depth-first, in child order, and clicks the first shown TextView whose whole text equals the
 * argument. pickItem searches the same way for a shown AdapterView, builds its rows through the
 * adapter, and fires an item click on the first row that holds the text anywhere inside it.
 * started peeks at the next started intent, first the activity's and then the application's.
 */
package com.welnotro.xingduoduo.xdd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;

/** What the mall tests do on a screen as a person would: tap a word, pick a row of a list by its words. */
public final class Screens {

    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    /** Taps the shown view that has this text. */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text);
        }
        view.performClick();
    }

    /** Taps the row of a shown list or grid whose row shows this text. */
    public static void pickItem(Activity activity, String text) {
        if (!pick(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("no shown list row with text " + text);
        }
    }

    /** The screen that was asked to start last, without taking it off the queue (null: none). */
    public static Intent started(Activity from) {
        // Peeking leaves the intent queued, so a later getNextStartedActivity still returns it;
        // the application's queue is read only when the activity has none.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static View find(View view, String text) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // The match is on the whole text, so "排序" does not match a label reading "排序 ▼".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static boolean pick(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        // Rows are built fresh with getView(i, null, list), so rows that are not laid out or are
        // scrolled away still count.
        if (view instanceof AdapterView && ((AdapterView) view).getAdapter() != null) {
            AdapterView list = (AdapterView) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (row != null && has(row, text)) {
                    // The list's item listener gets the built row, its adapter position and the
                    // adapter's id for it.
                    list.performItemClick(row, i, adapter.getItemId(i));
                    return true;
                }
            }
        }
        // An AdapterView with no matching row is a ViewGroup too, so its own children are searched
        // next.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pick(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike find, this ignores visibility, because a freshly built row is never attached or
     * shown.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
