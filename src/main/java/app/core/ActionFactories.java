package app.core;

/** The shared action factories. */
public final class ActionFactories {
    public static final ActionFactory DEFAULT = new ActionFactory();

    private ActionFactories() {
    }
}
