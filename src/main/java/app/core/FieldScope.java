package app.core;

/** The object an option's field or method belongs to, or null when it is not bound yet. */
public interface FieldScope {
    /**
     * Callers must check for null before reading or writing through the result.
     */
    Object get();
}
