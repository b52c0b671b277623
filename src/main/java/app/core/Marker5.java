/*
 * An interface with no members; classes can implement it only as a type.
 */
package app.core;

public interface Marker5 {
}
