/*
 * Wraps a NotificationCompat builder together with the id and optional tag used to post it.
 * Subclasses first build the Notification and then show it through NotificationManagerCompat.
 * build() must run before show(), because showing posts the stored notification field, which stays
 * null until it is built. Posting reads its Context from NotificationHelper.instance, so that
 * singleton must already exist.
 */
package app.notification;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

public abstract class BaseNotification
{
    private static final String TAG = BaseNotification.class.getSimpleName();

    protected NotificationCompat.Builder builder;
    protected int notificationId;
    protected String tag;
    protected Notification notification;

    public BaseNotification(NotificationCompat.Builder builder,int notificationId,String tag)
    {
        this.builder        = builder;
        this.notificationId = notificationId;
        this.tag            = tag;
    }

    public void build()
    {
        notification = builder.build();
    }

    protected Notification show()
    {
        // A non-null tag posts under the (tag, id) pair, so one id can hold a separate
        // notification under each tag. A null tag posts by id alone.
        return this.tag != null ? showByTag(tag, notificationId) : showById(notificationId);
    }

    protected Notification showById(int notificationId)
    {
        NotificationManagerCompat.from(NotificationHelper.instance.context).notify(notificationId,notification);
        return notification;
    }

    protected Notification showByTag(String tag, int notificationId)
    {
        NotificationManagerCompat.from(NotificationHelper.instance.context).notify(tag,notificationId,notification);
        return notification;
    }
}
