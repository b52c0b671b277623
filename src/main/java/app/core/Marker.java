package app.core;

/**
 * Marker type with no members of its own.
 */
public interface Marker extends MarkerBase {
}
