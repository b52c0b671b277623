package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** An application after pruning, with the classes that were removed. */
public class PrunedApplication {
    /** The program's class definitions by name. */
    public final Map<String, ClassDefinition> classes = new HashMap<>();
    /**
     * Keeps removed classes in the order they were added, each only once.
     */
    public final Set<Object> removedClasses = new LinkedHashSet<>();
}
