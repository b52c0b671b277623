package app.core;

/** A value that may be absent. */
public interface ValueHolder2 {
    boolean isPresent();

    Object getValue();

    default Object value() {
        return getValue();
    }
}
