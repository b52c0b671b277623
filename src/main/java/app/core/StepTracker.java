package app.core;

/** Told of each step reference as it is reached. */
public interface StepTracker {
    /**
     * Receives the reference itself, not a copy, so changes made to it persist.
     */
    void onStep(StepRef step);
}
