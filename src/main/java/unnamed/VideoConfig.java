package unnamed;

/**
 * Video config: the play config, whether the video loops, and its volume.
 */
public class VideoConfig {
    public PlayConfig playConfig;
    public boolean looping;
    public float volume;
}
