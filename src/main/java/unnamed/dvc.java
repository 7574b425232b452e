package unnamed;

import android.content.Context;

public final class dvc {

    /** A worker of that name. */
    public static dvd b(String name) {
        return new dvd(name);
    }

    /** dp in pixels for the context's display density. */
    public static int c(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
