package app.core;

/**
 * Something that writes itself into an environment.
 */
public interface EnvWritable {
    void writeTo(Env env);
}
