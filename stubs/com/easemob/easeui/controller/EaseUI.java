/* Stand-in for the EaseUI module's EaseUI (Easemob UI kit, not served by any registry): keeps the application
   context and the one EaseNotifier. */
package com.easemob.easeui.controller;

import android.content.Context;

import com.easemob.easeui.model.EaseNotifier;

public class EaseUI {
    private static EaseUI instance;
    private EaseNotifier notifier;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Returns true once the kit is ready; a repeated call keeps the first notifier. */
    public synchronized boolean init(Context context) {
        if (notifier == null) {
            notifier = new EaseNotifier(context.getApplicationContext());
        }
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
