/*
 * Holds one shared EmptySet instance for use as a default.
 */
package app.core;

public abstract class Defaults3 {
    public static final EmptySet DEFAULT = new EmptySet();
}
