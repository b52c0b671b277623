package app.core;

/** Marks an option that has no parameter consumer of its own. */
public final class NullParameterConsumer {
    /**
     * The private constructor means no instance can be made outside this class.
     */
    private NullParameterConsumer() {
    }
}
