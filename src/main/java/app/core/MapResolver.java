package app.core;

import java.util.Map;

/** Reads a JSON text as the map of names to config values that a map source stands for. */
public class MapResolver {
    public Object resolve(String json, MapSource source) {
        return new JsonParser().fromJson(json, Map.class);
    }
}
