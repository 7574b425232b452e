package unnamed;

import android.content.Context;

/**
 * Holds the application Context, which the host sets once at start with dol.a().b(context).
 */
public final class dol {

    private static final dol INSTANCE = new dol();

    private Context context;

    public static dol a() {
        return INSTANCE;
    }

    public void b(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context c() {
        return context;
    }
}
