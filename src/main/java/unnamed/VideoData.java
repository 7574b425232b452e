package unnamed;

/**
 * Video data of an org's home page: the org info and its media.
 */
public class VideoData {
    public OrgInfo orgInfo;
    public MediaInfo mediaInfo;
}
