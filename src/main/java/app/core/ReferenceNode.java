/*
 * An expression node for initializing the class described by its target. It builds an init-class
 * instruction on the register the builder allocates for its output, adds a class reference when
 * frames are built, and counts as the same kind as any reference node with the identical target.
 * It may throw when the context has no edge for the target, when that edge's type is an error, or
 * when the target is accessible from the binding.
 */
package app.core;

import java.util.Objects;

public final class ReferenceNode extends Expr {

    public final AccessKind target;

    public ReferenceNode(AccessKind target, StepRef ref) {
        super(ref);
        this.target = target;
    }

    @Override
    public final MatchResult computeMatch(Input input, Node3 binding) {
        AccessKind accessKind = this.target;
        return MatchResult.forRequest(input.context, accessKind, binding);
    }

    @Override
    public final void buildDex(DexBuilder nodeVisitor) {
        StepRef ref = this.output;
        int index = nodeVisitor.allocate(this.number, ref);

        // The instruction carries the register that the builder allocated for this node's output.
        InitClassInstruction instruction =
            new InitClassInstruction(index, target);
        nodeVisitor.add(this, instruction);
    }

    @Override
    public final boolean matches(AccessKind scope, Node3 binding, Context4 context, MatchOptions matchOptions, MatchPolicy matchPolicy) {
        // The NONE policy rejects every match before the target's edge is looked up.
        if (matchPolicy == MatchPolicy.NONE) {
            return false;
        }

        Edge edge = context.edgeFor(this.target);
        // With no edge for the target there is nothing to match against, so the result is false.
        return edge != null && ArrayIterators.matchesEdge(this, scope, edge, context, matchOptions);
    }

    @Override
    public final boolean matches(Context4 context, Node3 binding) {
        // Strict contexts ask the target whether initializing it may have effects; otherwise any
        // target other than the method's own holder may run an initializer.
        if (context.isStrict())
            return target.isAccessibleFrom(binding, context);
        return target != binding.holderType();
    }

    @Override
    public final int getSize() {
        return 255;
    }

    @Override
    public final TypeResult evaluateType(ActionContext ctx) {
        return TypeConstants2.DEFAULT;
    }

    @Override
    public final int maxOutValueRegister() {
        return 255;
    }

    @Override
    public final int opcode() {
        return 27;
    }

    @Override
    public final void visitInsn(Emitter3 sink, Visitor2 tag) {
        // Storing the output value is the only work done when visited.
        tag.storeOutValue(this, sink);
    }

    @Override
    public final void buildFrame(FrameBuilder fb) {
        fb.emit(new ClassRefNode(target), this);
    }

    @Override
    public final boolean isTransparent() {
        return true;
    }

    @Override
    public final boolean isReference() {
        return true;
    }

    @Override
    public final void checkEmpty(GuardedVisitor guardedVisitor) {
    }

    @Override
    public final boolean mayThrowOn(Context4 context, Node3 binding, BaseTransition transition) {
        // Initializing the class is the only effect, so it has one exactly when it may throw.
        return mayThrow(context, binding);
    }

    @Override
    public final boolean isSameKind(Expr expr) {
        Objects.requireNonNull(expr);
        if (!(expr instanceof ReferenceNode)) {
            return false;
        }

        ReferenceNode refNode = expr.asReference();
        // Targets are compared by identity, so two distinct but equal AccessKind objects count as
        // different kinds.
        return this.target == refNode.target;
    }

    @Override
    public final boolean mayThrow(Context4 context, Node3 binding) {
        // A null context fails at once; the binding is not checked here.
        Objects.requireNonNull(context);

        Edge edge = context.edgeFor(this.target);
        // A target the context has no edge for is treated as possibly throwing.
        if (edge == null)
            return true;

        if (ArrayIterators.edgeType(edge, binding, context).isError())
            return true;

        // A target accessible from the binding is also reported as possibly throwing; only an
        // inaccessible target with an edge of non-error type gives false.
        if (this.target.isAccessibleFrom(binding, context))
            return true;

        return false;
    }

    @Override
    public final ReferenceNode asReference() {
        return this;
    }

    @Override
    public final String toString() {
        // Adds the target's display name after the inherited text, separated by "; ".
        return TextJoiner.join(super.toString(), "; ", target.displayName());
    }
}
