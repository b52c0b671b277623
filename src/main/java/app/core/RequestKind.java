package app.core;

/** The syntax a message schema was declared in. */
public enum RequestKind {
    PROTO2,
    PROTO3,
    EDITIONS;

    /** The index a switch map is read at for kind. */
    public static int ordinalOf(RequestKind kind) {
        // Follows declaration order; reordering the constants changes every index.
        return kind.ordinal();
    }
}
