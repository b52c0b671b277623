package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Finishes the interfaces whose method bodies desugaring moved to companion classes. options is
 * the app they belong to; pinned holds the methods that keep rules name.
 */
public class InterfaceFinalizer {
    public final ActionContext options;
    public final Set pinned = new HashSet();

    public InterfaceFinalizer(ActionContext options) {
        this.options = options;
    }

    /**
     * Whether the interface method (the value of method) must stay: removing it would change the
     * interface's API. Only a bridge that a superinterface declares as well can go, unless a keep
     * rule names it.
     */
    public boolean shouldKeep(Node3 method) {
        Symbol symbol = (Symbol) method.value;
        // Under R8, a pinned method is kept before any other check is made.
        if (options.isR8() && pinned.contains(symbol)) {
            return true;
        }
        AccessFlags flags = symbol.ownerCode == null ? null : symbol.ownerCode.accessFlags;
        // The method stays when there is no owner code or flag 0x40 is not set.
        if (flags == null || !flags.isSet(0x40)) {
            return true;
        }
        Deque<AccessKind> pending = new ArrayDeque<>();
        // Walks every supertype of the holder; seen stops an ancestor reached by two paths from
        // being checked twice.
        Set<AccessKind> seen = new HashSet<>();
        Edge holder = options.definitionFor(symbol.holder);
        if (holder != null) {
            Edge.addSupertypes(holder, pending);
        }
        while (!pending.isEmpty()) {
            AccessKind type = pending.pop();
            if (!seen.add(type)) {
                continue;
            }
            Edge definition = options.definitionFor(type);
            if (definition == null) {
                // A type without a definition is skipped, and so are its own supertypes.
                continue;
            }
            for (AccessCall declared : definition.bindings.keySet()) {
                if (declared.matches(symbol)) {
                    // The first supertype that declares a matching method lets this one go.
                    return false;
                }
            }
            Edge.addSupertypes(definition, pending);
        }
        return true;
    }
}
