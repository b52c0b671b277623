package app.core;

public class ComponentState {
    /**
     * Not final, so the value may be replaced after construction.
     */
    public StateValue value;

    public ComponentState(StateValue value) {
        this.value = value;
    }
}
