package app.core;

/** Something whose state is active or not. */
public interface StateSource {
    /**
     * Reports whether the state is active at the time of the call.
     */
    boolean isActive();
}
