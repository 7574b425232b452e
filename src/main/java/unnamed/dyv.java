package unnamed;

import android.preference.PreferenceManager;

public final class dyv {

    /** Stores value under key in the application's shared preferences. */
    public static void b(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(dol.a().c()).edit().putBoolean(key, value).apply();
    }
}
