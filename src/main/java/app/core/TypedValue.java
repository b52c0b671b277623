package app.core;

/** A value that knows its own type. */
public interface TypedValue {
    /**
     * The value reports this itself rather than having it inferred.
     */
    ValueType getType();
}
