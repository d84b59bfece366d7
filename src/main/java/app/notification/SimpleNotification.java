/*
 * A notification that posts itself as soon as it is built: build() creates the Notification and
 * then shows it by tag or by id.
 */
package app.notification;

import android.support.v4.app.NotificationCompat;

/**
 * 一个简单的通知
 */
public class SimpleNotification extends BaseNotification
{
    public SimpleNotification(NotificationCompat.Builder builder, int notificationId, String tag) {
        super(builder, notificationId, tag);
    }

    @Override
    public void build()
    {
        super.build();
       super.show();
    }

}
