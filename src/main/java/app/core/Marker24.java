/*
 * Declares an empty interface with no members; it adds only a type.
 */
package app.core;

public interface Marker24 {
}
