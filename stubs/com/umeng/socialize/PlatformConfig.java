/* Stand-in for the Umeng share SDK's PlatformConfig (not served by any registry): keeps the
 * platform keys the app sets. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String secret) {
        KEYS.put("WEIXIN", new String[]{appId, secret});
    }

    public static void setSinaWeibo(String appKey, String secret) {
        KEYS.put("SINA", new String[]{appKey, secret});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("QZONE", new String[]{appId, appKey});
    }
}
