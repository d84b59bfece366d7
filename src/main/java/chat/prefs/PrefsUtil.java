/*
 * Reads and writes single values in the private "app_shared" SharedPreferences file, using the
 * application-wide context from GlobalContext. The runtime type of the value or the default picks
 * which typed preference method is used. A key should therefore be read with a default of the type
 * it was written with, because the typed getters throw ClassCastException on a mismatch.
 */
package chat.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirara.cube.app.GlobalContext;

public class PrefsUtil {

    /**
     * String, Integer, Boolean, Float and Long go to their typed setters. Any other object is
     * stored as its toString text, so it can only be read back with a String default.
     */
    public static void putValue(String s, Object obj) {
        SharedPreferences sharedpreferences = GlobalContext.getContext().getSharedPreferences("app_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        if (obj instanceof String) {
            String target = (String) obj;
            editor.putString(s, target);
        } else {
            if (obj instanceof Integer) {
                Integer target = (Integer) obj;
                editor.putInt(s, target.intValue());
            } else {
                if (obj instanceof Boolean) {
                    Boolean target = (Boolean) obj;
                    editor.putBoolean(s, target.booleanValue());
                } else {
                    if (obj instanceof Float) {
                        Float target = (Float) obj;
                        editor.putFloat(s, target.floatValue());
                    } else {
                        if (obj instanceof Long) {
                            Long target = (Long) obj;
                            editor.putLong(s, target.longValue());
                        } else {
                            editor.putString(s, obj.toString());
                        }
                    }
                }
            }
        }
        // commit writes synchronously and blocks until the change is saved, unlike apply.
        editor.commit();
    }

    /**
     * The default both chooses the getter and is returned when the key is missing; for example,
     * getValue("count", 0) yields an Integer. A default of any other type, including null, returns
     * null without reading.
     */
    public static Object getValue(String s, Object obj) {
        SharedPreferences sharedpreferences = GlobalContext.getContext().getSharedPreferences("app_shared", Context.MODE_PRIVATE);
        if (obj instanceof String) {
            String s1 = (String) obj;
            return sharedpreferences.getString(s, s1);
        }
        if (obj instanceof Integer) {
            Integer integer = (Integer) obj;
            return Integer.valueOf(sharedpreferences.getInt(s, integer.intValue()));
        }
        if (obj instanceof Boolean) {
            Boolean boolean1 = (Boolean) obj;
            return Boolean.valueOf(sharedpreferences.getBoolean(s, boolean1.booleanValue()));
        }
        if (obj instanceof Float) {
            Float float1 = (Float) obj;
            return Float.valueOf(sharedpreferences.getFloat(s, float1.floatValue()));
        }
        if (obj instanceof Long) {
            Long long1 = (Long) obj;
            return Long.valueOf(sharedpreferences.getLong(s, long1.longValue()));
        } else {
            return null;
        }
    }

}
