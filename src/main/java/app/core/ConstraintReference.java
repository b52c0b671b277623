package app.core;

/**
 * Declares no methods; nothing here uses T.
 */
public interface ConstraintReference<T> {
}
