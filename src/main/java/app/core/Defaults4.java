/*
 * Holds one shared EmptyMarker instance, created when the class loads.
 */
package app.core;

public abstract class Defaults4 {
    public static final EmptyMarker emptyValue = new EmptyMarker();
}
