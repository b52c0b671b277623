package app.core;

/** The answer of an access check: the class is accessible from where it is used, or not. */
public final class AccessCheckResult extends EvalResult {
    public static final AccessCheckResult TRUE = new AccessCheckResult(true);
    public static final AccessCheckResult FALSE = new AccessCheckResult(false);

    public final boolean value;

    /**
     * Only TRUE and FALSE ever exist, so results can be compared with ==.
     */
    private AccessCheckResult(boolean value) {
        this.value = value;
    }

    public static AccessCheckResult of(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public boolean isTrue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
