/*
 * Writes debug, info and error lines to logcat through android.util.Log, using one shared tag
 * unless a tag is passed in. error sends a Throwable on to logException so its stack trace is
 * logged, and json pretty-prints JSON text before logging it. Several methods are plain aliases
 * that forward to error or json.
 */
package com.prirara.cube.utils.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static logging helpers over android.util.Log, all under one tag unless a tag is given.
 */
public class Logger {

    private static final String TAG = "cube";

    private Logger() {
    }

    public static void log(Object msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(Object msg) {
        // A null msg fails the instanceof test and is logged as "null" through the else branch.
        if (msg instanceof Throwable) {
            logException((Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        error(msg);
    }

    public static void logError(Object msg) {
        error(msg);
    }

    public static void logResponse(Object response) {
        Log.d(TAG, "response: " + response);
    }

    public static void logException(Throwable t) {
        // t must not be null; a Throwable without a message logs the text "null", still followed
        // by its stack trace.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    /** Logs JSON text indented; text that is not JSON is logged as it is. */
    public static void json(String json) {
        Log.d(TAG, format(json));
    }

    public static void logJson(String json) {
        json(json);
    }

    private static String format(String json) {
        if (json == null) {
            return "null";
        }
        // The trimmed text is used only to detect the opening bracket and to parse; the untrimmed
        // original is what is returned when it is not JSON.
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                // An indent of 2 turns {"a":1,"b":[2]} into one key per line, with each nested
                // level indented two more spaces.
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // not JSON: fall through and log the raw text
        }
        return json;
    }
}
