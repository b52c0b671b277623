package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What the analysis knows: the definitions by the references that name them, and the calls met so far. */
public class Analysis {
    public final DefinitionTable definitions = new DefinitionTable();
    /**
     * A set, so a call that is registered twice is kept only once.
     */
    public final Set<Object> registered = new HashSet<>();

    /** The definitions by reference. */
    public static final class DefinitionTable {
        public final Map<Object, Definition> entries = new HashMap<>();

        public Definition lookup(Object reference) {
            // Null when no definition is stored for the reference.
            return entries.get(reference);
        }
    }
}
