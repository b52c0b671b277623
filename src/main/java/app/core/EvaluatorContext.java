package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What calls are evaluated in: the environment, the resolver of calls, the root context (whose
 * scope searches start from) and the values evaluated so far, by definition.
 */
public class EvaluatorContext {
    public CallEnvironment environment;
    public CallResolver resolver;
    public EvaluatorContext root;
    public Object scope;
    /**
     * Each context has its own map, so an inner scope does not see the values of its parent.
     */
    public final Map values = new HashMap();

    public EvaluatorContext(CallEnvironment environment, CallResolver resolver, Object scope) {
        this.environment = environment;
        this.resolver = resolver;
        this.scope = scope;
        // A top-level context is its own root.
        this.root = this;
    }

    /** A context for an inner scope, sharing this one's environment, resolver and root. */
    public EvaluatorContext(EvaluatorContext parent, Object scope) {
        this.environment = parent.environment;
        this.resolver = parent.resolver;
        // Inner contexts keep the outermost root rather than the parent, however deep they nest.
        this.root = parent.root;
        this.scope = scope;
    }
}
