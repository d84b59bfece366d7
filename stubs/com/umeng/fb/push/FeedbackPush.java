/* Stand-in for the Umeng feedback SDK's FeedbackPush (not served by any registry): keeps only
 * whether it was initialised; no reply push ever arrives. */
package com.umeng.fb.push;

import android.content.Context;

public class FeedbackPush {
    private static FeedbackPush instance;

    private boolean initialised;
    private boolean debug;

    public static FeedbackPush getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackPush();
        }
        return instance;
    }

    public void init(boolean debug) {
        this.debug = debug;
        initialised = true;
    }
}
