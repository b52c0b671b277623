package app.core;

/** A value that may be absent. */
public interface ValueHolder2 {
    boolean isPresent();

    Object getValue();

    default Object value() {
        return getValue();
    }

    /** Whether the value changed since it was last read; a holder that does not track it never changed. */
    default boolean isChanged() {
        return false;
    }
}
