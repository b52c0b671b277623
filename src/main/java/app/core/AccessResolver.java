package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Resolves method references to their definitions, once the program's methods were recorded. */
public class AccessResolver {
    // Each reference that resolves to another method (an inherited or moved one), with that method.
    public final Map<AccessCall, AccessCall> definitions = new ConcurrentHashMap<>();

    /**
     * The method that reference resolves to as seen from context (null: from no particular
     * class); a reference that nothing was recorded for names its own definition.
     */
    public AccessCall lookup(Object context, AccessCall reference) {
        // context is never read, so the answer is the same from any class. A null reference
        // throws, since ConcurrentHashMap rejects null keys.
        AccessCall definition = definitions.get(reference);
        return definition != null ? definition : reference;
    }
}
