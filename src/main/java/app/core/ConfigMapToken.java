package app.core;

import java.lang.reflect.Type;
import java.util.Map;

/** The type of a parsed config: a map of config values by key. spec is that type. */
public class ConfigMapToken extends TypeToken<Map<String, ConfigValue>> {
    public final ConfigSource source;
    public final Type spec;

    public ConfigMapToken(ConfigSource source) {
        this.source = source;
        // The inherited type field is already set, as the superclass constructor runs first.
        this.spec = type;
    }
}
