package app.core;

/**
 * How the announcement is brought onto the screen: the config key "loader_type" gives the code.
 */
public enum LoaderMode {
    /**
     * Codes 0 and 1 must stay unique, because LoaderModes returns the first mode whose code
     * matches.
     */
    Intercept_Method(0, "intercept a lifecycle method of the activity"),
    Replace_Activity(1, "replace or join the activity");

    private final int type;
    private final String desc;

    LoaderMode(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
