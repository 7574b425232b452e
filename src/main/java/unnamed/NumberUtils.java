package unnamed;

public final class NumberUtils {

    /** The text as an int, or def when it is null or no number. */
    public static int parseInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
