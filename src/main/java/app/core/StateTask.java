package app.core;

/** A pending state update: the state to apply and the setter that applies it. */
public class StateTask {
    /**
     * Both fields start as null; a task is applied by passing state to target.
     */
    public Object state;
    public StateTarget target;

    /** Applies a state update. */
    public interface StateTarget {
        void applyState(Object state);
    }
}
