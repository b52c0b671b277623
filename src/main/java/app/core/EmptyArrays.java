package app.core;

public final class EmptyArrays {
    /**
     * Zero length, so one shared instance can serve every caller.
     */
    public static final Object[] OBJECTS = new Object[0];
}
