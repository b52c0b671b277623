package app.core;

/** Holds the one shared state. */
public class SharedStateHolder {
    /**
     * SharedState fields are all static, so INSTANCE carries no state of its own.
     */
    public static final SharedState INSTANCE = new SharedState();
}
