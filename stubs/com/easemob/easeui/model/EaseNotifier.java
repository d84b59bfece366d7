/* Stand-in for the EaseUI module's EaseNotifier (Easemob UI kit, not served by any registry): posts one plain
   Android notification for new messages, with the texts, icon and launch intent of the info provider (none is
   posted while no provider is set), and counts senders and messages since the last reset. */
package com.easemob.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseNotifier {
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "easeui_chat";

    private final Context appContext;
    private final NotificationManager notificationManager;
    private EaseNotificationInfoProvider provider;
    private final Set<String> fromUsers = new HashSet<>();
    private int notifyNum;

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    public synchronized void reset() {
        fromUsers.clear();
        notifyNum = 0;
        notificationManager.cancel(NOTIFY_ID);
    }

    /**
     * Always counts and posts. EaseUI's notifier first checks the settings provider and whether
     * the app is in the foreground, and vibrates or plays a tone afterwards; this stub does none
     * of that.
     */
    public synchronized void onNewMsg(EMMessage message) {
        fromUsers.add(message.getFrom());
        notifyNum++;
        sendNotification(message);
    }

    public synchronized void onNewMesg(List<EMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        for (EMMessage message : messages) {
            fromUsers.add(message.getFrom());
            notifyNum++;
        }
        sendNotification(messages.get(messages.size() - 1));
    }

    private void sendNotification(EMMessage message) {
        // Without a provider, EaseUI's notifier still posts, using the app name and default texts;
        // this stub posts nothing.
        if (provider == null) {
            return;
        }
        String title = provider.getTitle(message);
        int icon = provider.getSmallIcon(message);
        if (title == null) {
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        }
        if (icon == 0) {
            icon = appContext.getApplicationInfo().icon;
        }
        if (icon == 0) {
            icon = android.R.drawable.stat_notify_chat;
        }
        Notification.Builder builder = new Notification.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setTicker(provider.getDisplayedText(message))
                .setContentTitle(title)
                .setContentText(provider.getLatestText(message, fromUsers.size(), notifyNum))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Intent intent = provider.getLaunchIntent(message);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }
}
