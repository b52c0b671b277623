package app.core;

/** One config entry, named by its id. */
public class ConfigEntry {
    public final String id;

    public ConfigEntry(String id) {
        this.id = id;
    }
}
