package app.core;

import java.util.HashMap;
import java.util.Map;

/** A constructor declared in a class being built, with metadata put on it by name. */
public class ConstructorDecl {
    public final Map<String, Object> meta = new HashMap<>();

    public void putMeta(String key, Object value) {
        meta.put(key, value);
    }
}
