package app.core;

public enum ScopeKind {
    /**
     * LOCAL is the only constant, so a switch on this enum has one case.
     */
    LOCAL
}
