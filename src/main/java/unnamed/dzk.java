package unnamed;

public final class dzk {

    /** The parts joined in order. */
    public static String a(String[] parts) {
        return npt.a(parts);
    }
}
