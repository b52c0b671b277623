package app.core;

/**
 * Resolution hooks of a scope: resolving a request for an expression, finding the node an
 * expression stands for, and the checks run before and after.
 */
public interface Resolver2 {
    TypeRef resolveType(Args key, TypeRef defaultValue);

    Base resolve(Operands unit, Args expr, ScopeDescriptor scope, Node3 instanceFactory, Node3 scopeHint, CallbackList onResolveCallbacks, ResolutionProfile profile, ProfileSet configurationProfiles);

    boolean isReady();

    boolean matches(Operands unit, Args expr, ResolvedUnit onResolveCallbacks, ScopeDescendant scopeDescendant, ProfileSet profile);

    Node3 find(Node3 scopeHint, Args expr);

    boolean accepts(Args unitExpr, ScopeDescriptor scopeDescendant, Node3 scopeHint, ResolutionMode resolutionConditions, ProfileSet profile);

    boolean checkFlag(PendingRequest superScopeBinding, ProfileSet profile);

    void dispatch(ResolvedUnit resolvedUnit);
}
