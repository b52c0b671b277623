/*
 * A final NodeMarker implementation with no fields or methods of its own.
 */
package app.core;

public final class EmptyMarker5 implements NodeMarker {
}
