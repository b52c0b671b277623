package app.core;

/** The outcome of one scanner step, as a code. */
public class StepResult {
    /**
     * Fixed once made; a result is not changed after its step.
     */
    public final int code;

    public StepResult(int code) {
        this.code = code;
    }
}
