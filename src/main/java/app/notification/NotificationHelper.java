/*
 * Holds the Context shared by the notification classes and hands out new builders. getInstance
 * creates the shared instance lazily through NotificationFactory, using double-checked locking.
 * BaseNotification and ClickIntentBuilder read the public static instance field directly, so
 * getInstance must have run before they post.
 */
package app.notification;

import android.content.Context;

public class NotificationHelper
{
    private static final String TAG = NotificationHelper.class.getSimpleName();
    public final Context context;
    public static NotificationHelper instance = null;

    public NotificationHelper(Context context)
    {
        this.context = context;
    }

    public static NotificationHelper getInstance(Context context)
    {
        // Once the instance exists, the Context passed on later calls is ignored.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationFactory(context).create();
                }
            }
        }
        return instance;
    }


    public NotificationBuilder createBuilder() {
        return new NotificationBuilder();
    }
}
