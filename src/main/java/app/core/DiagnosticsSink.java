package app.core;

/** Receives the diagnostics of a compilation; by default they are printed as warnings. */
public interface DiagnosticsSink {
    default void report(MessageDiagnostic diagnostic) {
        // Without an override, every diagnostic goes to standard error with the prefix Warning:.
        System.err.println("Warning: " + diagnostic.getDiagnosticMessage());
    }
}
