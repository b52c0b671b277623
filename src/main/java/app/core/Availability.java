package app.core;

public enum Availability {
    /**
     * This is the only constant, so a value of this type is either UNAVAILABLE or null.
     */
    UNAVAILABLE
}
