package app.core;

import java.util.HashMap;
import java.util.Map;

/** The pc ranges chosen for each parameter count, by that count. */
public class SpanTableBuilder {
    public final Map<Integer, Result3> results = new HashMap<>();

    public void put(Integer paramCount, Result3 result) {
        // A second put for the same count replaces the earlier result.
        results.put(paramCount, result);
    }
}
