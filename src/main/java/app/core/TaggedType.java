/*
 * Member-less interface that types can implement as a marker.
 */
package app.core;

public interface TaggedType {
}
