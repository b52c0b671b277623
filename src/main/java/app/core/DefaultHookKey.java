package app.core;

/** The hook key of types that declare no hooks. */
public class DefaultHookKey {
    /**
     * This is the shared instance, and the class holds no state that could differ between copies.
     */
    public static final DefaultHookKey INSTANCE = new DefaultHookKey();
}
