package app.core;

import java.lang.reflect.Type;
import java.util.Map;

/** The type that a map source's JSON is read as: config values by name. source is that type. */
public class MapSourceView extends TypeToken<Map<String, ConfigValue>> {
    public final MapSource owner;
    public final Type source;

    public MapSourceView(MapSource owner) {
        this.owner = owner;
        // type comes from TypeToken: the Map<String, ConfigValue> named in the extends clause.
        this.source = type;
    }
}
