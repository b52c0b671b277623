package app.core;

/** Runs one step and tells how it ended. */
public interface Stepper {
    /**
     * A failed step throws ScanException rather than returning a result code.
     */
    StepResult run() throws ScanException;
}
