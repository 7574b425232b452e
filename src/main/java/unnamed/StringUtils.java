/*
 * Joins the strings with a StringBuilder, which appends a null part as the text "null".
 */
package unnamed;

public final class StringUtils {

    /** The parts joined in order. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
