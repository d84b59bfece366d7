package lock.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The gesture-lock settings: whether the app asks for the pattern, and the pattern itself (the
 * dot indexes in the order drawn, e.g. "0,1,2,5,8"), both kept in SharedPreferences.
 */
public class LockManager {

    private static final String PREFS = "lock";
    private static final String KEY_ENABLED = "protect_enabled";
    private static final String KEY_PATTERN = "pattern";

    private final SharedPreferences prefs;

    public LockManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isProtectEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public void setProtectEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public void savePattern(String pattern) {
        prefs.edit().putString(KEY_PATTERN, pattern).apply();
    }

    public boolean hasPattern() {
        return prefs.getString(KEY_PATTERN, null) != null;
    }

    public boolean checkPattern(String pattern) {
        return pattern != null && pattern.equals(prefs.getString(KEY_PATTERN, null));
    }
}
