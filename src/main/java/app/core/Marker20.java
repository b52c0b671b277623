/*
 * Empty marker interface: implementing it adds no members and only tags a type.
 */
package app.core;

public interface Marker20 {}
