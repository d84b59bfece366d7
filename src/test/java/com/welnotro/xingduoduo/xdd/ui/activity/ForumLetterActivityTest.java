/*
 * Tests private letters end to end. One test opens the inbox from the forum message menu, reads a
 * letter, answers it and checks that a successful send finishes the screen and costs one point of
 * prestige, then logs in as the recipient and finds the answer in their inbox. The other logs in
 * as an account without enough prestige, whose letter is refused with a toast while the screen
 * stays open.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;

/** Private letters: the inbox, reading a letter, answering it; the prestige gate. */
public class ForumLetterActivityTest extends ForumTest {

    private static final int ET_LETTER = 2131624173;
    private static final int BTN_SEND = 2131624175;
    private static final int TV_LETTER = 2131624172;

    @Test
    public void answersALetterWhichReachesItsSender() {
        logIn();
        // Read before sending so the drop of exactly one can be checked: 10 before the send means
        // 9 after it.
        int prestige = SessionStore.getInstance().getUserLevel().getPrestige();
        MainActivity main = openForumTab();
        tapText(ForumReplysActivityTest.forumMenu(main), "私信");
        ForumLettersActivity inbox = next(main, ForumLettersActivity.class);
        tapText(inbox, "你好，交个朋友吧！");
        assertFalse(inbox.findViewById(R.id.llyt_network_error).isShown());
        ForumLetterActivity letter = next(inbox, ForumLetterActivity.class);
        assertEquals("你好，交个朋友吧！", text(letter, TV_LETTER));
        assertTrue(shows(letter, "月亮"));

        type(letter, ET_LETTER, "好啊，很高兴认识你");
        tap(letter, BTN_SEND);
        idleUntil(() -> "发送成功".equals(lastToast()));
        assertTrue(letter.isFinishing());
        assertEquals(prestige - 1, SessionStore.getInstance().getUserLevel().getPrestige());

        // Switching the session shows the answer reached the other account, not only the sender's
        // own screen.
        logInAs("13800000002");
        MainActivity hersMain = openForumTab();
        tapText(ForumReplysActivityTest.forumMenu(hersMain), "私信");
        ForumLettersActivity hers = next(hersMain, ForumLettersActivity.class);
        waitFor(hers, "好啊，很高兴认识你");
        assertTrue(shows(hers, "星星"));
    }

    @Test
    public void withoutPrestigeNoLetterGoesOut() {
        logInAs("13800000004");
        SeeOtherZoneActivity zone = SeeOtherZoneActivityTest.openZoneOf("月亮");
        tapText(zone, "私信");
        ForumLetterActivity letter = next(zone, ForumLetterActivity.class);
        type(letter, ET_LETTER, "在吗");
        tap(letter, BTN_SEND);
        assertEquals("骚年，你没有足够的多币，不能发私信哦~~'", lastToast());
        assertFalse(letter.isFinishing());
    }
}
