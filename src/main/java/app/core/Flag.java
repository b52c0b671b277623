package app.core;

/** A flag a value is created with, and the state it carries. */
public class Flag {
    /** The flag of a value created with no flag set. */
    public static final Flag NONE = new Flag(null);

    /**
     * Null for NONE.
     */
    public final Object state;

    public Flag(Object state) {
        this.state = state;
    }
}
