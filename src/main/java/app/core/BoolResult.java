package app.core;

/**
 * A shared true or false result.
 */
public final class BoolResult {
    public static final BoolResult TRUE = new BoolResult(true);
    public static final BoolResult FALSE = new BoolResult(false);
    public final boolean value;

    private BoolResult(boolean value) {
        this.value = value;
    }

    /**
     * Always one of the two shared instances, so results can be compared with ==.
     */
    public static BoolResult of(boolean value) {
        return value ? TRUE : FALSE;
    }
}
