package unnamed;

public final class dxh {

    /** The text as an int, or def when it is null or no number. */
    public static int a(String text, int def) {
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
