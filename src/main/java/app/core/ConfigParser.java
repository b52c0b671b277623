package app.core;

import java.util.function.Function;

/** Parses a config's JSON text into its map of values. */
public class ConfigParser implements Function<Object, Object> {
    public final AnnouncementManager manager;
    public final int kind;

    public ConfigParser(AnnouncementManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        // kind plays no part here; text must be a String, or the cast throws ClassCastException.
        return AnnouncementManager.parseConfig(manager, (String) text);
    }
}
