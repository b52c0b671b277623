package app.core;

public enum EdgeFlags {
    /**
     * The only constant of this enum.
     */
    DEFAULT
}
