package app.core;

/** The contexts that options start with. */
public final class Contexts {
    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private Contexts() {
    }

    /** The shared default filter context. */
    public static final AbstractContext DEFAULT = DefaultFilter.INSTANCE;
}
