package unnamed;

import java.util.List;

/**
 * Media info: f, the media in order.
 */
public class nfj {
    public List<nfh> f;
}
