/*
 * Marker interface that extends MarkerBase and adds no members of its own.
 */
package app.core;

public interface MarkerType extends MarkerBase {
}
