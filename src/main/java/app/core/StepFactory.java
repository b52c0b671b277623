package app.core;

/** Makes a new step each time it is asked. */
public interface StepFactory {
    /**
     * Each call should return a new object, not one shared with an earlier call.
     */
    Object create();
}
