/*
 * Marker interface extending MarkerType with no members of its own.
 */
package app.core;

public interface NamedMarker extends MarkerType {
}
