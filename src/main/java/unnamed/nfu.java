package unnamed;

/**
 * Video config: a, the play config; c, whether the video loops; d, its volume.
 */
public class nfu {
    public nfv a;
    public boolean c;
    public float d;
}
