package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The targets that calls were bound to, scope by scope. A call not bound in a scope is looked for
 * in the scopes around it.
 */
public class CallEnvironment {
    /** For each scope, its calls and their targets. */
    public final Map bindings = new HashMap();
    /** For each scope, the scope around it. */
    public final Map parents = new HashMap();

    /** The types known to the environment, by descriptor. */
    public final Map types = new HashMap();

    /** The type of that descriptor, or null when the environment does not know it. */
    public Object resolveType(Object descriptor) {
        return types.get(descriptor);
    }

    /**
     * The scope's map is made on its first bind; binding the same call again in that scope
     * replaces its target.
     */
    public void bind(Object scope, AccessCall call, Target target) {
        ((Map) bindings.computeIfAbsent(scope, key -> new HashMap())).put(call, target);
    }

    /** The target of the call seen from scope; its target is null when no scope binds it. */
    public Match find(Object scope, AccessCall call) {
        // Walks outward through parents, so the innermost binding wins; parents must not form a
        // cycle, or the walk never ends.
        for (Object current = scope; current != null; current = parents.get(current)) {
            Map calls = (Map) bindings.get(current);
            // containsKey rather than a null check, so a call bound to a null target still stops
            // the search at that scope.
            if (calls != null && calls.containsKey(call)) {
                return new Match(current, (Target) calls.get(call));
            }
        }
        // Not found gives a null scope as well, which is the only way to tell it from a call bound
        // to null.
        return new Match(null, null);
    }

    /** Where a call was found: the scope that binds it and its target. */
    public static class Match {
        public final Object scope;
        public final Target target;

        public Match(Object scope, Target target) {
            this.scope = scope;
            this.target = target;
        }

        public Target toTarget() {
            return target;
        }
    }
}
