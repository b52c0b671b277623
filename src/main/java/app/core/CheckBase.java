package app.core;

/**
 * A named check on class items; level says how severe a failure is.
 */
public abstract class CheckBase {
    public final int level;

    public CheckBase(int level) {
        this.level = level;
    }

    public abstract String getName();

    /**
     * True when the item passes the check that getName names.
     */
    public abstract boolean test(ClassItem item);
}
