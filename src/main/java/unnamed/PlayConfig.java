package unnamed;

/**
 * Play config: the replays after the first play.
 */
public class PlayConfig {
    public int replays;
}
