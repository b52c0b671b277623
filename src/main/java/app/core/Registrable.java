package app.core;

/**
 * Declares nothing, and no member uses T.
 */
public interface Registrable<T> {
}
