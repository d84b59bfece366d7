package app.notification;

import android.content.Context;

/**
 * Makes the NotificationHelper for a context; it keeps the application context so the helper
 * never holds an activity.
 */
public class NotificationFactory {
    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public NotificationHelper create() {
        return new NotificationHelper(context);
    }
}
