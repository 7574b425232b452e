package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class AndroidUtils {

    /** A worker of that name. */
    public static Worker newWorker(String name) {
        return new Worker(name);
    }

    /** dp in pixels for the context's display density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** The raw resource read as a UTF-8 properties table. */
    public static Properties loadProperties(Context context, int rawId) throws IOException {
        Properties table = new Properties();
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(rawId), StandardCharsets.UTF_8)) {
            table.load(reader);
        }
        return table;
    }
}
