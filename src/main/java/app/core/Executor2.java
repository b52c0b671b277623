package app.core;

/**
 * Runs a task given by name.
 */
public interface Executor2 {
    /**
     * The single method, so a lambda can implement it.
     */
    void submit(String name);
}
