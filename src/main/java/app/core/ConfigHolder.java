package app.core;

/** Collects config settings; build gives the config they make. */
public class ConfigHolder {
    /** The config made from the settings; only the default one exists. */
    public Default build() {
        // Collected settings do not change the result; this is always the shared default.
        return Default.DEFAULT;
    }
}
