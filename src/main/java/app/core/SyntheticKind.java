package app.core;

/**
 * Kind of a synthesized class or method.
 */
public enum SyntheticKind {
    /**
     * The only kind; SyntheticNaming.callStep uses it for call-site helper methods.
     */
    HELPER
}
