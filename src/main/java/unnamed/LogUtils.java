package unnamed;

import android.util.Log;

public final class LogUtils {

    /** Writes a log line. */
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
