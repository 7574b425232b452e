package unnamed;

/**
 * Org info: the city code and the employee-scale code.
 */
public class OrgInfo {
    public String cityCode;
    public String empCode;
}
