package app.core;

public class Markers {
    /**
     * Each of these is its own anonymous Marker instance with an empty body.
     */
    public static final Marker Companion = new Marker() {
    };
    /** The marker a type is recorded under when no other is given. */
    public static final Marker DEFAULT = new Marker() {
    };
}
