package app.core;

/** How a dependency is registered. */
public class Modes {
    /**
     * A shared instance that holds no state.
     */
    public static final Modes DEFAULT = new Modes();
}
