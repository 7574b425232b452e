package unnamed;

public final class npt {

    /** The parts joined in order. */
    public static String a(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
