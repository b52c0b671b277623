package app.core;

import java.util.HashMap;
import java.util.Map;

public class AnalysisContext {
    /** The definition of each type the analysis knows. */
    public final Map<AccessKind, Object> definitions = new HashMap<>();

    /** The definition of the type, or null when the analysis has none. */
    public Object lookup(AccessKind type) {
        return definitions.get(type);
    }
}
