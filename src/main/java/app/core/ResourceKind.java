package app.core;

public enum ResourceKind {
    /**
     * The only kind, so a switch over this enum has one case.
     */
    DEX
}
