package unnamed;

import android.util.Log;

public final class ado {

    /** Writes a log line. */
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
