package app.core;

/**
 * Marker type with no members of its own; the shared markers below are told apart by identity.
 */
public interface Marker extends MarkerBase {
    Marker DEFAULT = new Marker9();
    Marker FIRST = new Marker9();
    Marker SECOND = new Marker9();
    Marker INSTANCE = new Marker9();
}
