package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a call to the class definition of its holder type; bindings made for calls it resolves
 * take its default kind.
 */
public class EdgeResolver {
    /**
     * Keyed by holder type; a call whose holder has no entry resolves to null.
     */
    public final Map<AccessKind, Edge> definitions = new HashMap<>();
    public final Object defaultKind;

    public EdgeResolver(Object defaultKind) {
        this.defaultKind = defaultKind;
    }

    /** The definition of the class that holds the call, or null when it is not known. */
    public Edge resolve(AccessCall call) {
        // Only the holder is looked up; nothing else about the call affects the result.
        return definitions.get(call.holder);
    }
}
