/*
 * Opens screens through one shared instance with no state. Every public method calls either
 * startActivity(Context, Class, Bundle) or startActivityForResult. Both build their Intent with
 * intent(), which copies the extras and adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. The aliases that take a request code go through startActivityForResult. The others go
 * through plain startActivity.
 */
package com.welnotro.xingduoduo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens by class with optional extras. With a request code and an Activity as the
 * starting context, the result comes back to that Activity's onActivityResult; from any other
 * context the screen is started in a new task and no result is delivered.
 */
public class ActivityNavigator {

    /**
     * Created eagerly. It has no fields, so sharing it across threads and screens holds no data.
     */
    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private ActivityNavigator() {
    }

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public void startActivity(Context context, Class<?> cls, Bundle extras) {
        // A non-Activity context gets its new-task flag from intent() before this call.
        context.startActivity(intent(context, cls, extras));
    }

    /** Starts for a result; same as {@link #startActivityForResult}. */
    public void startActivity(Context context, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(context, cls, extras, requestCode);
    }

    public void startActivityForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = intent(context, cls, extras);
        // Only an Activity can receive a result. For any other context, the request code is
        // dropped and the screen is started plainly.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Alias of startActivityForResult. The methods below are likewise aliases of the two starting
     * paths.
     */
    public void startForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(context, cls, extras, requestCode);
    }

    public void start(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public void open(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public void open(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public void navigate(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public void navigate(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public void navigate(Context context, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(context, cls, extras, requestCode);
    }

    public void navigateTo(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    private static Intent intent(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        // A null Bundle leaves the intent without extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            // Android requires this flag when an activity is started from a context that is not an
            // Activity, such as a Service or the Application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
