package chat.prefs;

import android.content.Context;

/**
 * Chat-side setup shared by ChatManager and ContactManager: keeps the application context the
 * chat code was started with. The first init wins; later calls change nothing.
 */
public class ChatSdk {
    private static Context context;

    public static synchronized void init(Context c) {
        if (context == null) {
            context = c.getApplicationContext();
        }
    }
}
