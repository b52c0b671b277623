package app.core;

/**
 * Holds the field that a lookup started from.
 */
public class FieldLookup {
    public Object original;
}
