package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class npp {

    /** A Handler on the main looper. */
    public static Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
