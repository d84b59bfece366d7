/*
 * Walks through the customer-service centre in one test. An agent message received while the user
 * is elsewhere shows the unread badge, and QQ fails with a toast. The phone line opens the dialer
 * only after confirmation, and help and feedback open their screens.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** The customer-service centre. */
public class QQKeFuActivityTest extends AppTest {

    @Test
    public void flagsUnreadAgentMessagesAndOffersTheOtherWaysToService() {
        logIn();
        QQKeFuActivity centre = open(QQKeFuActivity.class);
        assertEquals("客服中心", text(centre, R.id.tv_title));
        assertFalse(centre.badgeView.isShown());
        // an agent of the service writes while the user is elsewhere
        EMMessage message = EMMessage.createTxtSendMessage("您好，您的订单已发货", null);
        // The message is marked as coming from the agent account hqucsx_kefu1, then received
        // through the chat manager.
        message.setFrom("hqucsx_kefu1");
        EMChatManager.getInstance().receive(message);
        // The badge is checked on a centre opened after the message arrived, not on the first one.
        centre = open(QQKeFuActivity.class);
        assertTrue(centre.badgeView.isShown());

        // QQ is not installed on this phone
        tap(centre, R.id.llyt_qq_kefu1);
        assertEquals("sorry，出错了，再试一下吧^_^", lastToast());

        idle(300);
        tap(centre, R.id.llyt_tel_kefu);
        // The dial intent is started only from the confirm dialog's button; ACTION_DIAL opens the
        // dialer with 4000000000 and places no call.
        centre.confirmDialog.confirmButton.performClick();
        Intent dial = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        idle(300);
        tap(centre, R.id.llyt_help);
        next(centre, HelpActivity.class);
        idle(300);
        tap(centre, R.id.llyt_feedback);
        next(centre, FeedBackActivity.class);
    }
}
