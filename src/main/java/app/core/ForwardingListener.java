package app.core;

/**
 * Forwards an environment to whoever listens.
 */
public interface ForwardingListener {
    /**
     * Called with each environment passed on to this listener.
     */
    void handle(Env env);
}
