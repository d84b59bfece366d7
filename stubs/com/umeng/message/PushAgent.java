/* Stand-in for the Umeng push SDK's PushAgent (not served by any registry): only remembers that
 * the app reported its start; no Umeng push ever arrives. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private boolean started;

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        started = true;
    }
}
