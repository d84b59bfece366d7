/* Stand-in for the Umeng update SDK's UmengUpdateListener (not served by any registry). */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
