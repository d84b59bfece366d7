package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.igexin.sdk.PushManager;
import com.welnotro.xingduoduo.xdd.model.NotifyMessage;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A push message or a link opens StartAdActivity, which routes to the page it names. */
public class StartAdActivityTest extends AccountTest {

    /**
     * The same application serves as context, push receiver and starter.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void foregroundPushOpensTheGoodsAtOnceAndReportsIt() {
        // Initialized before delivery in the tests that inspect what the push manager produces.
        PushManager.getInstance().initialize(app);
        // Type 1 with id 12 names a goods page; "forground" is the JSON key as spelled here.
        assertTrue(PushManager.deliverMessage(app, "task7", "msg9",
                "{\"type\":1,\"id\":\"12\",\"title\":\"新品\",\"forground\":true}"));
        idle(100);
        Intent pushed = shadowOf(app).getNextStartedActivity();
        assertEquals(StartAdActivity.class.getName(), pushed.getComponent().getClassName());
        // The router gets the NotifyMessage itself, with id 12, as a Serializable extra.
        assertEquals("12", ((NotifyMessage) pushed.getSerializableExtra("message")).getId());

        StartAdActivity router = open(pushed, StartAdActivity.class);
        Intent target = shadowOf(router).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), target.getComponent().getClassName());
        // The goods id goes on as a Serializable String under "goods_id".
        assertEquals("12", target.getSerializableExtra("goods_id"));
        assertTrue(router.isFinishing());
        // The newest feedback entry holds the task id, the message id and the code 90002.
        String[] report = PushManager.getInstance().feedback.get(PushManager.getInstance().feedback.size() - 1);
        assertArrayEquals(new String[]{"task7", "msg9", "90002"}, report);
    }

    @Test
    public void webPagePushLoadsItsAddress() {
        Intent pushed = new Intent(app, StartAdActivity.class);
        // For type 7 the id field carries the web address to load.
        NotifyMessage message = new com.google.gson.Gson().fromJson(
                "{\"type\":7,\"id\":\"http://www.mall.example/shopxx/h5/guide.html\",\"title\":\"选购指南\",\"forground\":true}",
                NotifyMessage.class);
        pushed.putExtra("message", message);
        StartAdActivity router = open(pushed, StartAdActivity.class);
        WebActivity web = open(shadowOf(router).getNextStartedActivity(), WebActivity.class);
        // The WebView shadow records the URL it loaded last, and that must equal the message id.
        assertEquals("http://www.mall.example/shopxx/h5/guide.html", shadowOf(web.webview_img).getLastLoadedUrl());
    }

    @Test
    public void backgroundPushBecomesANotificationAndOpensTheTargetOverTheTabs() {
        PushManager.getInstance().initialize(app);
        // Without a "forground" key the message is shown as a notification rather than started.
        PushManager.deliverMessage(app, "t", "m", "{\"type\":6,\"id\":\"\",\"title\":\"系统通知\"}");
        idle(100);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // The notification title is 星多多, not the message's own title.
        assertEquals("星多多", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // The intent saved in the notification's PendingIntent is what a tap would send.
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();

        StartAdActivity router = open(tapped, StartAdActivity.class);
        assertFalse(router.isFinishing()); // the splash image shows for 2 s
        // 2100 ms lets the 2 s splash run out with some margin.
        idle(2100);
        // the target on top of the tabs
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkOpensTheForumPost() {
        // id 1 is passed on as "topicId", and tag 4 routes to a forum post.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xingduoduo://open?id=1&tag=4"));
        StartAdActivity router = open(link, StartAdActivity.class);
        idle(2100);
        Intent post = shadowOf(router).getNextStartedActivity();
        assertEquals(ForumPostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("topicId"));
        // the tabs stand under the post, so Back from it lands on them
        assertEquals(MainActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        ForumPostDetailActivity opened = open(post, ForumPostDetailActivity.class);
        idleUntil(() -> shows(opened, "第一次约会穿什么好？"));
    }
}
