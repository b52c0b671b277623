package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts, when enabled, how often each section parser runs. */
public final class ParseTracing {
    /**
     * Read once when the class loads, so the property must be set before first use.
     */
    public static final boolean ENABLED = Boolean.getBoolean("app.core.parseTracing");
    public static final Map<Class, Integer> COUNTS = new ConcurrentHashMap<>();

    private ParseTracing() {
    }

    public static void trace(Class parser) {
        // merge on a ConcurrentHashMap counts atomically, so concurrent parsers lose no counts.
        COUNTS.merge(parser, 1, Integer::sum);
    }
}
