/* Stand-in for the Umeng analytics SDK's MobclickAgent (not served by any registry): events are
 * kept in memory in EVENTS, which a test can read; online parameters come from OnlineConfigAgent. */
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded call: kind is "event", "begin", "end", "resume" or "pause". */
    public static class Event {
        public final String kind;
        public final String id;
        public final Map<String, String> attributes;

        Event(String kind, String id, Map<String, String> attributes) {
            this.kind = kind;
            this.id = id;
            this.attributes = attributes;
        }
    }

    public static final List<Event> EVENTS = new ArrayList<>();

    private static UmengOnlineConfigureListener configureListener;

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(new Event("event", eventId, Collections.<String, String>emptyMap()));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add(new Event("event", eventId, attributes));
    }

    public static void onEventBegin(Context context, String eventId) {
        EVENTS.add(new Event("begin", eventId, Collections.<String, String>emptyMap()));
    }

    public static void onEventEnd(Context context, String eventId) {
        EVENTS.add(new Event("end", eventId, Collections.<String, String>emptyMap()));
    }

    public static void onResume(Context context) {
        EVENTS.add(new Event("resume", context.getClass().getName(), Collections.<String, String>emptyMap()));
    }

    public static void onPause(Context context) {
        EVENTS.add(new Event("pause", context.getClass().getName(), Collections.<String, String>emptyMap()));
    }

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
        configureListener = listener;
    }

    /** Reads the settings file again; the registered listener gets the parameters on the main thread. */
    public static void updateOnlineConfig(Context context) {
        OnlineConfigAgent.getInstance().updateOnlineConfig(context);
        final JSONObject data = OnlineConfigAgent.getInstance().getConfigJson(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (configureListener != null) {
                    configureListener.onDataReceived(data);
                }
            }
        });
    }

    public static String getConfigParams(Context context, String key) {
        return OnlineConfigAgent.getInstance().getConfigParams(context, key);
    }
}
