/*
 * Builds the PendingIntent that opens a chosen activity when a notification is tapped, optionally
 * with extras. It takes its Context from NotificationHelper.instance, which must already be set.
 */
package app.notification.intent;

import app.notification.NotificationHelper;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public class ClickIntentBuilder
{
    private final Class<?>  activityClass;
    private final Bundle    extras;
    private final int       requestCode;

    public ClickIntentBuilder(Class<?> activityClass, Bundle extras, int requestCode) {
        this.activityClass  = activityClass;
        this.extras         = extras;
        this.requestCode    = requestCode;
    }

    public PendingIntent createPendingIntent()
    {
        final Intent intent = new Intent(NotificationHelper.instance.context, activityClass);
        intent.setAction("br.com.goncalves.pugnotification.action.click.intent");
        // If the target activity is already on top of its task, SINGLE_TOP makes it receive the
        // intent instead of starting a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Restricts the intent to this application's package.
        intent.setPackage(NotificationHelper.instance.context.getPackageName());

        if (extras != null) {
            intent.putExtras(extras);
        }

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with the
        // same requestCode. Notifications that share a requestCode therefore all open with the
        // most recent extras.
        return PendingIntent.getActivity(NotificationHelper.instance.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
