package note.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import note.bean.NoteBean;

/**
 * One app-wide store in SharedPreferences. Plain strings (the health screens' cached JSON lists)
 * are kept as given; notes are kept as Gson JSON under user id + date, optionally with an expiry
 * time. Server round trips of the notes go through AsyncRecordApi (note.service.AppServices).
 */
public class CacheStore {

    private static final String PREFS_NAME = "note_cache";
    private static final String EXPIRES_SUFFIX = ".expires";

    private static CacheStore instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private CacheStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore(context.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).remove(key + EXPIRES_SUFFIX).apply();
    }

    /**
     * The stored text, or null when nothing is stored under key.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getCache(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).remove(key + EXPIRES_SUFFIX).apply();
    }

    /**
     * Keeps the note for the given number of seconds.
     */
    public void put(String key, NoteBean note, int seconds) {
        prefs.edit()
                .putString(key, gson.toJson(note))
                .putLong(key + EXPIRES_SUFFIX, System.currentTimeMillis() + seconds * 1000L)
                .apply();
    }

    public void save(String key, NoteBean note, int seconds) {
        put(key, note, seconds);
    }

    /**
     * Keeps the note until it is replaced or removed.
     */
    public void save(String key, NoteBean note) {
        prefs.edit().putString(key, gson.toJson(note)).remove(key + EXPIRES_SUFFIX).apply();
    }

    /**
     * The note stored under key, or null when there is none or it has expired (an expired entry is
     * removed).
     */
    public NoteBean get(String key) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        long expires = prefs.getLong(key + EXPIRES_SUFFIX, 0L);
        if (expires != 0L && System.currentTimeMillis() > expires) {
            remove(key);
            return null;
        }
        return gson.fromJson(json, NoteBean.class);
    }
}
