package app.core;

/** A reported problem: where it comes from, where in the source it is, and what it says. */
public interface DiagnosticReport {
    /**
     * Origin and position say where the problem is; the message says what it is.
     */
    Origin getOrigin();

    Position getPosition();

    String getDiagnosticMessage();
}
