package app.core;

/** Applies a compiled style to an environment. */
public interface StyleApplier {
    void applyTo(Env env);
}
