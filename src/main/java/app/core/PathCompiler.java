package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The compiled paths, grouped by the source path they start from. */
public class PathCompiler {
    /**
     * Keyed by source path in a HashMap, so the sources come in no fixed order.
     */
    public final Map<String, List<Object>> pathsBySource = new HashMap<>();
}
