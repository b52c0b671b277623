package app.core;

/**
 * Declares no members. It serves purely as a type marker.
 */
public interface MarkerType {
}
