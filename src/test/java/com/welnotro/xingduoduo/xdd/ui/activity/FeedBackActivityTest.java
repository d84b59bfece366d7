/*
 * Robolectric test of the feedback screen: it builds and starts the activity, checks the layout,
 * title and one hidden view by raw resource ids, sends a message through the form inside one
 * container, and expects the message as the list's last item before the back control finishes the
 * activity. A small depth-first search finds the form's widgets by type rather than by id, so it
 * takes the first match in child order.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Feedback: the screen of raw layout 2130968609 shows the conversation and keeps what is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sentFeedbackStaysInTheConversation() {
        ActivityController<FeedBackActivity> controller =
                Robolectric.buildActivity(FeedBackActivity.class).setup();
        FeedBackActivity activity = controller.get();
        // The raw id is checked against its entry name first, so a renumbered resource fails here
        // and not in a later cast.
        assertEquals("activity_feed_back", activity.getResources().getResourceEntryName(2130968609));
        assertEquals("意见反馈", ((TextView) activity.findViewById(2131624183)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(2131624178).getVisibility());

        ViewGroup container = (ViewGroup) activity.findViewById(2131624163);
        EditText input = find(container, EditText.class);
        input.setText("发货太慢");
        find(container, Button.class).performClick();
        ListView replies = find(container, ListView.class);
        // The sent text must sit at the adapter's last index: with three earlier entries plus the
        // one sent, count is 4 and getItem(3) must return it.
        assertEquals("发货太慢", replies.getAdapter().getItem(replies.getAdapter().getCount() - 1));

        assertEquals("返回", ((TextView) activity.findViewById(2131624176)).getText().toString());
        activity.findViewById(2131624176).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Pre-order, depth-first: the view itself is tested before its children, and children in index
     * order, so the first matching descendant wins; it returns null when nothing matches, and the
     * caller's next call on that result then throws a NullPointerException.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
