package app.core;

/**
 * Marker interface that adds no members to MessageAccessor.
 */
public interface MessageMarker extends MessageAccessor {
}
