package app.core;

/**
 * Something that an environment can visit.
 */
public interface EnvVisitable {
    void accept(Env env);
}
