package unnamed;

import android.content.Context;

public final class AndroidUtils {

    /** A worker of that name. */
    public static Worker newWorker(String name) {
        return new Worker(name);
    }

    /** dp in pixels for the context's display density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
