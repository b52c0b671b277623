package app.core;

/** Base of the simulators that share one settings source. */
public abstract class SharedSettings {
    public final SettingsSource settings;

    /**
     * The source is stored, not copied, so every subclass instance built on it shares it.
     */
    public SharedSettings(SettingsSource settings) {
        this.settings = settings;
    }

    public abstract void reset();
}
