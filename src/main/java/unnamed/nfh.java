package unnamed;

/**
 * One media: g, its description.
 */
public class nfh {
    public String g;
}
