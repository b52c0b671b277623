package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records which call each call was mapped to. */
public class ObjectRegistry {
    public final Map<AccessCall, AccessCall> mappings = new LinkedHashMap<>();

    public static ObjectRegistry create() {
        return new ObjectRegistry();
    }

    public void record(AccessCall from, AccessCall to) {
        // Recording a call again replaces its target but keeps its first position.
        mappings.put(from, to);
    }
}
