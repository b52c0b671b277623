package app.core;

/** How a value type is created; RESULT is the scope key a produced result is stored under. */
public class Op {
    public static final Op DEFAULT = new Op();
    /**
     * A shared key; results are looked up under this same instance.
     */
    public static final ScopeKey RESULT = new ScopeKey();
}
