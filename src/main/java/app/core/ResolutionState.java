package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** What a resolution pass knows: the types it met, the keys resolved and the keys still pending. */
public class ResolutionState {
    public final Context4 context;
    /**
     * Insertion-ordered, so types are kept in the order they were met.
     */
    public final Set<ValueType> types = new LinkedHashSet<>();
    public final Set<DefinitionKey> resolved = new HashSet<>();
    /**
     * Insertion-ordered, so pending keys come out in the order they were added; resolved needs no
     * order.
     */
    public final Set<DefinitionKey> pending = new LinkedHashSet<>();

    public ResolutionState(Context4 context) {
        this.context = context;
    }

    /**
     * Builds an empty state, the same as the constructor.
     */
    public static ResolutionState build(Context4 context) {
        return new ResolutionState(context);
    }

    public boolean isResolved(DefinitionKey key) {
        return resolved.contains(key);
    }

    /** The types of the interfaces of the program that name type among the interfaces they extend. */
    public List<AccessKind> immediateSubtypes(AccessKind type) {
        List<AccessKind> result = new ArrayList<>();
        // Scans every class definition of the context on each call.
        for (Edge definition : (Iterable<Edge>) context.classDefinitions.values()) {
            // Only direct extension counts, so an interface that extends type through another
            // interface is not returned. A definition is added once even if it lists type twice.
            if (definition.isInterface && Arrays.asList(definition.interfaces.items).contains(type)) {
                result.add(definition.type);
            }
        }
        return result;
    }
}
