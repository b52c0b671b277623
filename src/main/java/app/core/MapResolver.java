package app.core;

import java.lang.reflect.Type;

/** Reads a JSON text as the value of the given type (a map, for the map views that pass it). */
public class MapResolver {
    public Object resolve(String json, Type type) {
        // A new parser on every call; no state is kept between calls.
        return new JsonParser().fromJson(json, type);
    }
}
