package app.core;

/** The shared empty mixin list of a class model. */
public class EmptyHolder2 {
    /**
     * Zero length, so one shared array can serve every caller.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
