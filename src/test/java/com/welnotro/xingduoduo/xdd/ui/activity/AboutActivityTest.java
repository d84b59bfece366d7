/*
 * Checks the About screen, reached from the fifth bottom tab: its version label starts with "V".
 * From that one screen, without going back, it opens help, the user agreement and feedback, then
 * runs the update check and waits for the up-to-date toast.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** About: version, help, user agreement, feedback and the update check. */
public class AboutActivityTest extends AccountTest {

    @Test
    public void opensHelpAgreementAndFeedbackAndChecksForUpdates() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.llyt_me_menu_about);
        AboutActivity about = next(main, AboutActivity.class);
        assertTrue(text(about, R.id.tv_current_version).startsWith("V"));

        tap(about, R.id.ll_show_help);
        HelpActivity help = next(about, HelpActivity.class);
        assertTrue(text(help, R.id.tv_help_txt).contains("忘记密码怎么办？"));
        tap(about, R.id.ll_show_protocol);
        ProtocolActivity protocol = next(about, ProtocolActivity.class);
        assertEquals("用户使用协议", text(protocol, R.id.tv_title));

        tap(about, R.id.ll_feeback);
        // The feedback intent is taken off the queue and checked by class name and a non-empty
        // conversation_id extra; the screen itself is not started.
        Intent feedback = shadowOf(about).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getStringExtra("conversation_id").length() > 0);

        tap(about, R.id.ll_update);
        // The update check answers later, so the test polls the last toast instead of reading it
        // once.
        idleUntil(() -> "已经是最新版本".equals(lastToast()));
    }
}
