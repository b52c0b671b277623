package app.core;

/**
 * Settings for the threads of an executor: whether network access is forbidden on them, and
 * who gets the throwables their tasks leave uncaught.
 */
public class ThreadSettings {
    public final boolean strictNetwork;
    public final ThrowableHandler errorHandler;

    /**
     * Both fields are final, so settings never change once built.
     */
    public ThreadSettings(boolean strictNetwork, ThrowableHandler errorHandler) {
        this.strictNetwork = strictNetwork;
        this.errorHandler = errorHandler;
    }
}
