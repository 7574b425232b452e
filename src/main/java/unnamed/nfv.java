package unnamed;

/**
 * Play config: d, the replays after the first play.
 */
public class nfv {
    public int d;
}
