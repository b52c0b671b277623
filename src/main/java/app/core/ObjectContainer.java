package app.core;

/**
 * Declares no methods, so implementing it adds nothing beyond the type.
 */
public interface ObjectContainer {
}
