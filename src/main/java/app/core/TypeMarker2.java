package app.core;

/**
 * Marker sub-interface of TypeBase with no members of its own.
 */
public interface TypeMarker2 extends TypeBase {
}
