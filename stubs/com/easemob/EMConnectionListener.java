/* Stand-in for the Easemob IM SDK 2.x's EMConnectionListener (not served by any registry): told of connect (login) and disconnect. */
package com.easemob;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
