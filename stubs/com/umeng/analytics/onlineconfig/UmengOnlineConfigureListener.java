/* Stand-in for the Umeng analytics SDK's online-config listener (not served by any registry). */
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
