package app.core;

/** A table of a method body; EMPTY is the shared empty array of tables. */
public class LocalTable {
    /**
     * A shared zero-length array, so no new empty array has to be made.
     */
    public static final LocalTable[] EMPTY = new LocalTable[0];
}
