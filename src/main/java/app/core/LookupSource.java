package app.core;

import java.util.HashMap;
import java.util.Map;

/** Where names are looked up: the entries it holds by name, made through the factory on first lookup. */
public class LookupSource {
    public final Map<Object, Object> entries = new HashMap<>();

    /** The entry for target; one the source doesn't hold yet is made by the factory and kept. */
    public Object lookup(NodeFactory factory, Object target) {
        // The factory runs only for a target not yet held; if it returns null, nothing is stored
        // and it runs again next time.
        return entries.computeIfAbsent(target, key -> factory.create(key));
    }
}
