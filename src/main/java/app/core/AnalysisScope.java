package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** What a flow analysis runs over: the names of the reference types whose values it follows. */
public class AnalysisScope {
    /**
     * Insertion order is kept; a name that is tracked twice keeps one entry.
     */
    public final Set<String> trackedTypes = new LinkedHashSet<>();

    public void track(String typeName) {
        trackedTypes.add(typeName);
    }

    public boolean isTrackedType(String typeName) {
        return trackedTypes.contains(typeName);
    }
}
