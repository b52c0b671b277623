package app.core;

/**
 * Declares no methods; implementing it adds nothing but the type.
 */
public interface Storage {
}
