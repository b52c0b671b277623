package app.core;

/**
 * Holds no state, so the single DEFAULT instance can be shared.
 */
public class FieldConverter {
    /** The converter of a set that converts nothing. */
    public static final FieldConverter DEFAULT = new FieldConverter();
}
