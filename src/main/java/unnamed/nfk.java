package unnamed;

/**
 * Video data of an org's home page: a, the org info; b, its media.
 */
public class nfk {
    public nfi a;
    public nfj b;
}
