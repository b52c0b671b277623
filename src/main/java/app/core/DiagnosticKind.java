package app.core;

public enum DiagnosticKind {
    /**
     * The only kind declared.
     */
    GENERIC
}
