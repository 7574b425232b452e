package unnamed;

/**
 * One media and its description.
 */
public class Media {
    public String desc;
}
