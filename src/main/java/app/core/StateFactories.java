package app.core;

import java.util.function.Function;

/** Creates the state of a component on first use; it starts without a value. */
public class StateFactories {
    /**
     * The component argument is ignored, and every call makes a fresh state with no value.
     */
    public static final Function NEW_STATE = component -> new ComponentState(null);
}
