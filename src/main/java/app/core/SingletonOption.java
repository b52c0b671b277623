package app.core;

/**
 * An option that holds at most one value and is enabled or disabled; ENABLED and DISABLED carry no
 * value, INSTANCE is the shared enabled one.
 */
public class SingletonOption {
    public static final SingletonOption DISABLED = new SingletonOption(null, false);
    public static final SingletonOption ENABLED = new SingletonOption(null, true);
    /**
     * An alias, not a new object: INSTANCE == ENABLED holds.
     */
    public static final SingletonOption INSTANCE = ENABLED;

    public final Object value;
    public final boolean enabled;

    public SingletonOption(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public static SingletonOption of(Object value) {
        // Always a new object, so of(null) is enabled but is not ENABLED itself.
        return new SingletonOption(value, true);
    }

    /** Whether the option is disabled: the check it answers failed or could not be made. */
    public boolean isRejected() {
        // Only the flag counts; a disabled option may still hold a value.
        return !enabled;
    }
}
