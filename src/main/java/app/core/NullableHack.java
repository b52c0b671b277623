package app.core;

/** A named entry that a tree writer records, in the order visited. */
public class NullableHack {
    public final String name;

    /**
     * The name is kept as given, with no check for null or empty.
     */
    public NullableHack(String name) {
        this.name = name;
    }
}
