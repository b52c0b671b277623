package app.core;

/** The shared action factories. */
public final class ActionFactories {
    public static final TypeResult DEFAULT = new TypeResult();

    private ActionFactories() {
    }
}
