package app.core;

/**
 * Visits an environment.
 */
public interface EnvVisitor {
    void handle(Env env);
}
