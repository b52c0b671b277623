package app.core;

public enum RebindMode {
    /**
     * The only constant, so a switch over this enum has one case.
     */
    INIT_ACTION
}
