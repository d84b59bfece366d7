/*
 * Tests the floor thread screen reached from a post's first hot reply. openFloor, shared with
 * other tests, opens the post, taps that reply and waits until the title reads 1楼 before
 * returning. A logged-in user posts a reply, then answers that reply and sees the hint and the
 * sent text prefixed with the reply's author; a guest's send leads to the login screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** A floor's thread: read the replies to a reply and answer one of them. */
public class ForumFloorDetailActivityTest extends ForumTest {

    private static final int ET_REPLY = 2131624164;
    private static final int BTN_REPLY = 2131624165;
    private static final int TITLE = 2131624183;

    static ForumFloorDetailActivity openFloor() {
        ForumPostDetailActivity post = ForumPostDetailActivityTest.openPost("第一次约会穿什么好？");
        // the post's first hot reply
        tapText(post.findViewById(R.id.lv_hot), "简单大方就好，别太刻意。");
        ForumFloorDetailActivity floor = next(post, ForumFloorDetailActivity.class);
        // Returning only once the title reads 1楼 means callers get a thread that has loaded.
        idleUntil(() -> "1楼".equals(text(floor, TITLE)));
        return floor;
    }

    @Test
    public void answersAReplyInAFloor() {
        logIn();
        ForumFloorDetailActivity floor = openFloor();
        assertTrue(shows(floor, "简单大方就好，别太刻意。"));
        assertFalse(floor.findViewById(R.id.llyt_network_error).isShown());
        type(floor, ET_REPLY, "同意，清爽最重要");
        tap(floor, BTN_REPLY);
        // The input emptying is taken as the sign that the send finished; only then is the new
        // reply looked for.
        idleUntil(() -> text(floor, ET_REPLY).isEmpty());
        assertTrue(shows(floor, "同意，清爽最重要"));

        // Answering one of the replies puts its author in front of the text.
        tapText(floor, "同意，清爽最重要");
        assertEquals("回复 星星：", ((android.widget.EditText) floor.findViewById(ET_REPLY)).getHint().toString());
        type(floor, ET_REPLY, "谢谢");
        tap(floor, BTN_REPLY);
        waitFor(floor, "回复 星星：谢谢");
    }

    @Test
    public void aGuestIsSentToLogInToAnswer() {
        ForumFloorDetailActivity floor = openFloor();
        type(floor, ET_REPLY, "路过");
        tap(floor, BTN_REPLY);
        next(floor, UserLoginActivity.class);
    }
}
