package com.prirara.cube.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the open activities, so the app can ask whether a screen is on the stack and close
 * every screen on exit.
 */
public class ActivityBinder {

    private static final ActivityBinder INSTANCE = new ActivityBinder();

    private final List<Activity> activities = new ArrayList<>();

    /** Number of registered activities. */
    public int activityCount;

    private ActivityBinder() {
    }

    public static ActivityBinder getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        activityCount = activities.size();
    }

    /** Same as {@link #register(Activity)}. */
    public void bind(Activity activity) {
        register(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        activityCount = activities.size();
    }

    /** True if an activity of exactly this class is registered and not finishing. */
    public boolean hasActivity(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every registered activity and empties the registry. */
    public void exitApp(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        activityCount = 0;
    }
}
