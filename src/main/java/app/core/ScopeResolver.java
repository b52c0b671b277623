/*
 * Resolves keys for one Context4 scope against the map of scoped entries given at construction.
 * resolveType, resolve and find all look up that map. resolve wraps a hit in a forced
 * PendingRequest that must pass isAllowed, and find falls back to resolving the expression in the
 * owner scope when there is no entry. isReady, accepts and checkFlag accept everything, matches
 * accepts nothing, and dispatch does nothing.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ScopeResolver implements Resolver2, ExpressionFilter {
    public final Context4 owner;
    /**
     * Holds the IdentityHashMap given to the constructor, so keys match only when they are the
     * same object, not merely equal.
     */
    public final Map bindings;
    
    public ScopeResolver(final Context4 owner, final Node3 listener, final IdentityHashMap keyToBinding) {
        this.owner = owner;
        this.bindings = keyToBinding;
    }
    
    @Override
    public TypeRef resolveType(final Args key, final TypeRef defaultValue) {
        // key.key() must have an entry, since a missing one leaves null and reading its binding
        // throws NullPointerException; an entry whose binding is null yields defaultValue.
        final ScopedBinding binding = ((ScopedEntry) this.bindings.get(key.key())).binding;
        if (binding != null) {
            return binding.target.resolveIn(this.owner).toTypeRef();
        }
        return defaultValue;
    }
    
    @Override
    public Base resolve(final Operands unit, final Args expr, final ScopeDescriptor scope, final Node3 instanceFactory, final Node3 scopeHint, final CallbackList onResolveCallbacks, final ResolutionProfile profile, final ProfileSet configurationProfiles) {
        final ScopedEntry e = (ScopedEntry) this.bindings.get(expr);
        final PendingRequest r = (e == null) ? null : new PendingRequest(e.node, expr, ResolutionMode.FORCE);
        if (r == null) {
            return null;
        }
        // isAllowed can still reject a found entry, and resolve then returns null just as for an
        // absent one.
        if (!this.isAllowed(this.owner, r, expr, instanceFactory, scopeHint)) {
            return null;
        }
        return r;
    }
    
    @Override
    public boolean isReady() {
        return true;
    }
    
    @Override
    public Context4 getScope() {
        return this.owner;
    }
    
    @Override
    public boolean matches(final Operands unit, final Args expr, final ResolvedUnit onResolveCallbacks, final ScopeDescendant scopeDescendant, final ProfileSet profile) {
        return false;
    }
    
    @Override
    public Node3 find(final Node3 scopeHint, final Args expr) {
        final ScopedEntry e = (ScopedEntry) this.bindings.get(expr);
        return (e != null) ? e.node : NodeFactory.wrap(expr.resolveNode(this.owner, scopeHint));
    }
    
    @Override
    public boolean accepts(final Args unitExpr, final ScopeDescriptor scopeDescendant, final Node3 scopeHint, final ResolutionMode resolutionConditions, final ProfileSet profile) {
        return true;
    }
    
    @Override
    public boolean checkFlag(final PendingRequest superScopeBinding, final ProfileSet profile) {
        return true;
    }
    
    @Override
    public void dispatch(final ResolvedUnit resolvedUnit) {
    }
}
