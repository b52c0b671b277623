package app.core;

/** Writes itself into an environment. */
public interface Writable {
    /**
     * Called with the environment to write into; nothing is returned.
     */
    void writeTo(Env env);
}
