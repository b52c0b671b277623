package app.core;

/**
 * A marker type with no methods.
 */
public interface ResourceCallback {
}
