/* Stand-in for the Umeng online-config SDK's OnlineConfigAgent (not served by any registry):
 * the parameters come from the one settings file that ships with the app,
 * assets/online_config.json, a flat JSON object of string values. */
package com.umeng.onlineconfig;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class OnlineConfigAgent {
    public static final String FILE = "online_config.json";

    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    private JSONObject params;

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    /** Reads the settings file again. */
    public void updateOnlineConfig(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            params = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            params = new JSONObject();
        }
    }

    /** The value of the parameter, or "" when the file does not have it. */
    public String getConfigParams(Context context, String key) {
        String value = getConfigJson(context).optString(key, null);
        return value == null ? "" : value;
    }

    /** All parameters as read from the file (read on first use); the analytics agent hands it to its listener. */
    public JSONObject getConfigJson(Context context) {
        if (params == null) {
            updateOnlineConfig(context);
        }
        return params;
    }
}
