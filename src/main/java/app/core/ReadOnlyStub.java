/*
 * Expression node with kind 66 that reports itself as a placeholder. Every operation that would
 * size, bind, emit, visit, attach, compare or assign it throws UnsupportedNodeException.
 */
package app.core;

// Placeholder node: only its kind, result type, lookup and placeholder flag are supported
public final class ReadOnlyStub extends Expr{
    @Override public final int slotCount(){throw new UnsupportedNodeException();}
    @Override public final Binding bind(BindTarget target,Constraint constraint){throw new UnsupportedNodeException();}
    @Override public final int kind(){return 66;}
    /**
     * The result type is whatever scope.anyType() returns, so type queries on the stub succeed.
     */
    @Override public final TypeResult resultType(Context4 c6){return scope.anyType();}
    @Override public final AccessKind accessKind(Context4 c6,AccessSite site){throw new UnsupportedNodeException();}
    @Override public final int depth(){throw new UnsupportedNodeException();}
    @Override public final void emit(Emitter emitter,EmitTarget target){throw new UnsupportedNodeException();}
    @Override public final void accept(NodeVisitor visitor){throw new UnsupportedNodeException();}
    @Override public final void attach(ParentNode parent){throw new UnsupportedNodeException();}
    @Override public final boolean sameAs(Expr other){throw new UnsupportedNodeException();}
    /**
     * Protected, and passes null to the Expr constructor.
     */
    protected ReadOnlyStub(){super(null);}
    @Override public final boolean isPlaceholder(){return true;}
    @Override public final boolean canAssign(Context4 c6,Constraint constraint){throw new UnsupportedNodeException();}
    /**
     * Lookups return LookupResult.NONE instead of throwing, so resolution through the stub finds
     * nothing but does not fail.
     */
    @Override public final LookupResult lookup(Context4 c6,LookupKey key){return LookupResult.NONE;}
}
