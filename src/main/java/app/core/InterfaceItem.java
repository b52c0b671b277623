package app.core;

import java.util.List;
import java.util.Objects;

public final class InterfaceItem extends Args {
    public final Symbol symbol;

    public InterfaceItem(Symbol symbol, StepRef start, List segments) {
        super(symbol, start, segments);
        this.symbol = symbol;
    }

    @Override
    public final MatchResult computeMatch(Input eval, Node3 root) {
        return eval.resolveSymbol(this.symbol, root);
    }

    @Override
    public final void buildFrame(FrameBuilder visitor) {
        visitor.emit(new InvokeInsn(185, this.symbol, true), this);
    }

    @Override
    public final void checkEmpty(GuardedVisitor visitor) {
        visitor.onInvokeInterface(this.symbol);
    }

    @Override
    public final void buildDex(DexBuilder visitor) {
        int origin = argumentRegisters();
        visitor.reserve(origin);
        BaseInstruction inv;
        // The wide form takes a starting register. Otherwise up to five registers are packed into
        // a five-slot array whose unused slots stay 0.
        if (this.needsRange(visitor)) {
            int start = this.firstRegister(visitor);
            // Interface dispatch is used only when the call is neither static nor private; those
            // calls take the direct forms.
            inv = !this.isStaticCall(visitor) && !this.isPrivateCall(visitor)
                    ? new InvokeInterfaceRangeInsn(start, origin, this.symbol)
                    : new InvokeRangeInsn(start, origin, this.symbol);
        } else {
            int[] registers = new int[5];
            int count = fillRegisters(visitor, registers);
            inv = !this.isStaticCall(visitor) && !this.isPrivateCall(visitor)
                    ? new InvokeRegsInsn(count, this.symbol, registers[0], registers[1], registers[2], registers[3], registers[4])
                    : new InvokeDirectInstruction(count, this.symbol, registers[0], registers[1], registers[2], registers[3], registers[4]);
        }

        this.addInstruction(inv, visitor);
    }

    /**
     * Whether the method called is static, as the flags of the code registered for it tell; a
     * method whose code was not built here counts as an instance method.
     */
    private boolean isStaticCall(DexBuilder builder) {
        AccessFlags flags = targetFlags();
        return flags != null && flags.isStatic();
    }

    /** Whether the method called is private, as isStaticCall tells it. */
    private boolean isPrivateCall(DexBuilder builder) {
        AccessFlags flags = targetFlags();
        return flags != null && flags.isPrivate();
    }

    // The access flags of the code registered for the method called; null when none was.
    private AccessFlags targetFlags() {
        return this.symbol.ownerCode == null ? null : this.symbol.ownerCode.modifiers();
    }

    @Override
    public final boolean matches(AccessKind ref, Node3 root, Context4 ctx, MatchOptions minScope, MatchPolicy minVis) {
        // && binds tighter than ||. Nothing is sure when minScope is DIRECTLY (the receiver's class
        // decides which class is loaded), or when minVis is NONE and the receiver may be null.
        if (minVis == MatchPolicy.NONE && this.receiverMayBeNull() || minScope == MatchOptions.DIRECTLY) {
            return false;
        } else {
            Objects.requireNonNull(ctx.model());

            // A single target initializes its holder; otherwise the class the call names is
            // initialized, which covers ref when it is a subtype of ref. No class, no answer.
            Route owner = this.findTarget(ctx, root);
            if (owner != null && owner.edge != null) {
                return ArrayIterators.matchesEdge(this, ref, owner.edge, ctx, minScope);
            } else {
                Symbol symbol = this.symbol;
                Edge result = ctx.edgeFor(symbol.owner);

                if (result != null) {
                    return ctx.subtype(result.type, ref).holds();
                } else {
                    return false;
                }
            }
        }
    }

    // Whether the receiver may be null: unless its type says it is not.
    private boolean receiverMayBeNull() {
        TypeResult type = ((StepRef) this.inputs.get(0)).getMeta();
        return type == null || type.isNullable();
    }

    @Override
    public final int opcode() {
        return 34;
    }

    @Override
    public final InterfaceItem asInterface() {
        return this;
    }

    @Override
    public final boolean isSameKind(Expr other) {
        Objects.requireNonNull(other);
        // Both the InterfaceItem type check and the inherited check must pass.
        return other instanceof InterfaceItem && super.isSameAs(other);
    }

    @Override
    public final InvokeKind getInvokeKind() {
        return InvokeKind.INTERFACE;
    }

    @Override
    public final String getKindName() {
        return "Interface";
    }

    @Override
    public final boolean isInterface() {
        return true;
    }

    @Override
    public final Route resolveMember(Context4 caller, Node3 key, Constant value) {
        // Returns null until the resolver is resolved, so callers must handle null.
        if (caller.graph() == null || !caller.graph().isResolved()) {
            return null;
        } else {
            return Route.of(((Resolver5) caller.graph().asResolver()).resolveCached(caller, this.symbol, key, true, caller, value), caller);
        }
    }
}
