package app.core;

/** The marker put on an owner before its markers are propagated. */
public enum OwnerMarker {
    DEFAULT
}
