package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    /** A Handler on the main looper. */
    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
