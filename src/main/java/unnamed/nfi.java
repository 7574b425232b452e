package unnamed;

/**
 * Org info: g, the city code; h, the employee-scale code.
 */
public class nfi {
    public String g;
    public String h;
}
