package unnamed;

import android.preference.PreferenceManager;

public final class PreferenceUtils {

    /** Stores value under key in the application's shared preferences. */
    public static void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getContext()).edit().putBoolean(key, value).apply();
    }
}
