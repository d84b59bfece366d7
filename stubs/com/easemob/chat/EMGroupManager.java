/* Stand-in for the Easemob IM SDK 2.x's EMGroupManager (not served by any registry): the app has no group chats,
   so there are no groups to load. */
package com.easemob.chat;

public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public void loadAllGroups() {
    }
}
