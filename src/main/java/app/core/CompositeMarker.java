package app.core;

/**
 * Carries no members; it only combines three marker interfaces.
 */
public final class CompositeMarker implements TypeMarker, TagMarker, Marker {
}
