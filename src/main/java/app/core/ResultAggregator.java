package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Partial results by key, in the order they arrived. */
public class ResultAggregator {
    /**
     * A key that arrives again replaces its value but keeps its first position.
     */
    public final Map results = new LinkedHashMap();
}
