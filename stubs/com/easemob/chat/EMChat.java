/* Stand-in for the Easemob IM SDK 2.x's EMChat (not served by any registry): login state (kept by EMChatManager)
   and the app-inited / debug flags. */
package com.easemob.chat;

public class EMChat {
    private static final EMChat INSTANCE = new EMChat();
    private boolean appInited;
    private boolean debugMode;

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().currentUser() != null;
    }

    public void setAppInited() {
        appInited = true;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
