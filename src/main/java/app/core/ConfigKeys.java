package app.core;

/** Sections of a layout configuration. */
public enum ConfigKeys {
    /**
     * The only section, so there is no other value to switch on.
     */
    MAIN
}
