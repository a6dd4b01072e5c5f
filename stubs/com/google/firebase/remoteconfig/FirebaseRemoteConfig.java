// Stand-in for Firebase Remote Config. There is no console to fetch from: a fetch takes the
// values a test put (none by default), activating makes the fetched values the active ones, and
// a getter answers the active value, else the default the code set.
package com.google.firebase.remoteconfig;

import com.google.android.gms.c.e;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> console = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** Fetches the console's values; the fetch always succeeds. */
    public synchronized e fetch(long cacheSeconds) {
        // cacheSeconds is ignored; Firebase would reuse a recent fetch.
        fetched.clear();
        fetched.putAll(console);
        return new e(true);
    }

    /** Activates the fetched values. */
    public synchronized void b() {
        active.clear();
        active.putAll(fetched);
    }

    /** The value as a long (0 when there is none or it is not a number). */
    public synchronized long a(String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value as a string ("" when there is none). */
    public synchronized String b(String key) {
        Object value = value(key);
        return value == null ? "" : value.toString();
    }

    /** The value as a boolean (false when there is none). */
    public synchronized boolean c(String key) {
        Object value = value(key);
        // Only "true", in any case, counts; Firebase also accepts "1" or "yes".
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /**
     * Test hook: sets the console's value (null removes it), which the next fetch and activate
     * apply.
     */
    public synchronized void setFetchedValue(String key, Object value) {
        if (value == null) {
            console.remove(key);
        } else {
            console.put(key, value);
        }
    }

    private Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }
}
