package app.core;

/** A config handed on as a value, e.g. by a mapping function over configs. */
public class ConfigWrapper {
    public final Config config;

    public ConfigWrapper(Config config) {
        // The config is held by reference, not copied.
        this.config = config;
    }
}
