package app.core;

/**
 * Handles an environment.
 */
public interface EnvHandler {
    void apply(Env env);
}
