package app.core;

/**
 * The result of a step: a value holder. EMPTY, the result of a step that only has effects, is
 * shared, and NONE and DEFAULT are other names for it.
 */
public class ValueHolder3 {
    public static final ValueHolder3 EMPTY = new ValueHolder3();
    /**
     * The same object as EMPTY, so identity checks treat them as one.
     */
    public static final ValueHolder3 NONE = EMPTY;
    /** The result that lets a walk go on. */
    public static final Result2 DEFAULT = new Result2(null);
}
