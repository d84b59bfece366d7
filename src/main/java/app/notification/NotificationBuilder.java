package app.notification;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import app.notification.intent.ClickIntentBuilder;

/**
 * Collects a notification's parts in a chain (title, message, ticker, icons, click target,
 * colour, auto-cancel, sound) and ends with simple(), whose build() posts it. Each builder gets
 * its own notification id, which is also the click intent's request code, so notifications do not
 * replace each other or share extras.
 */
public class NotificationBuilder {
    private static int nextId = 1;

    private final Context context = NotificationHelper.instance.context;
    private final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    private final int notificationId;

    public NotificationBuilder() {
        synchronized (NotificationBuilder.class) {
            notificationId = nextId++;
        }
        builder.setWhen(System.currentTimeMillis());
    }

    public NotificationBuilder title(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder message(String message) {
        builder.setContentText(message);
        return this;
    }

    public NotificationBuilder ticker(String ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder smallIcon(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public NotificationBuilder largeIcon(int largeIcon) {
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        return this;
    }

    /** Tapping the notification opens activityClass with the extras. */
    public NotificationBuilder click(Class<?> activityClass, Bundle extras) {
        builder.setContentIntent(new ClickIntentBuilder(activityClass, extras, notificationId).createPendingIntent());
        return this;
    }

    /** color is a colour resource id. */
    public NotificationBuilder color(int color) {
        builder.setColor(ContextCompat.getColor(context, color));
        return this;
    }

    public NotificationBuilder autoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder sound(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public SimpleNotification simple() {
        return new SimpleNotification(builder, notificationId, null);
    }
}
