package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** An application after pruning, with the classes that were removed. */
public class PrunedApplication {
    public final Set<Object> removedClasses = new LinkedHashSet<>();
}
