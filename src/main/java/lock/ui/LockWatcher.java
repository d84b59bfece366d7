package lock.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lock.core.LockManager;

/**
 * Asks for the gesture pattern whenever the app comes to the front (no activity of it was
 * started before) while the lock is on and a pattern has been set. A screen that opens over the
 * open unlock screen (the splash going on to the tabs) gets the unlock screen again on top.
 */
public class LockWatcher implements Application.ActivityLifecycleCallbacks {
    private final LockManager lockManager;
    private int startedCount;
    private boolean changingConfigurations;
    private Activity unlockScreen;

    public LockWatcher(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0 && !changingConfigurations && lockManager.isProtectEnabled()
                && lockManager.hasPattern() && !(activity instanceof GestureLockActivity)) {
            GestureLockActivity.start(activity, GestureLockActivity.MODE_CHECK);
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof GestureLockActivity)) {
            if (unlockScreen != null && !unlockScreen.isFinishing()) {
                unlockScreen.finish();
                GestureLockActivity.start(activity, GestureLockActivity.MODE_CHECK);
            }
        } else if (activity.getIntent().getIntExtra(GestureLockActivity.EXTRA_MODE,
                GestureLockActivity.MODE_CHECK) == GestureLockActivity.MODE_CHECK) {
            unlockScreen = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
