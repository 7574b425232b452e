package unnamed;

import android.content.Context;

/**
 * Holds the application Context, which the host sets once at start with
 * AppContext.getInstance().setContext(context).
 */
public final class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private Context context;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
