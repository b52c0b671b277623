package app.core;

public class StateFactory {
    /**
     * Returns a new State on every call, never a shared one.
     */
    public static State create() {
        return new State();
    }
}
