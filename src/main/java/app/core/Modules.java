package app.core;

public final class Modules {
    /** The plugin of the platform this runs on. */
    public static final PluginRegistry plugins = new PluginRegistry();

    /**
     * A private constructor keeps the class from being instantiated; only the static registry is
     * used.
     */
    private Modules() {
    }
}
