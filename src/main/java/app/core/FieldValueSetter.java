package app.core;

/** Writes an option's value wherever it is kept (a field, a method, or the accessor itself). */
public interface FieldValueSetter {
    /** Stores the value and gives back the one it replaces. */
    Object set(Object value);
}
