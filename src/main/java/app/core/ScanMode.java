package app.core;

public enum ScanMode {
    /**
     * The sole constant of this enum.
     */
    DEFAULT
}
