/* Stand-in for the Easemob IM SDK 2.x's EMEventListener (not served by any registry): receives message events. */
package com.easemob;

public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
