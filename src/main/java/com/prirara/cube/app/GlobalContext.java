package com.prirara.cube.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base class of the cube library: keeps the running application so code without an
 * Activity at hand (preferences, toasts, screen sizes) can reach a Context.
 */
public class GlobalContext extends Application {

    private static GlobalContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application, or null before its onCreate. */
    public static Context getContext() {
        return instance;
    }
}
