/* Stand-in for the Baidu map SDK's SDKInitializer (not served by any registry): the stand-in map
   needs no set-up, so initialize does nothing. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
