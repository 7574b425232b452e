package unnamed;

import java.util.List;

/**
 * Media info: the media in order.
 */
public class MediaInfo {
    public List<Media> mediaList;
}
