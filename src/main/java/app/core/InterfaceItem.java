package app.core;

import java.util.List;
import java.util.Objects;

public final class InterfaceItem extends TypeItem {
    public InterfaceItem(Symbol symbol, StepRef start, List segments) {
        super(symbol, start, segments);
    }

    @Override
    public final MatchResult evaluate(Evaluator eval, Binding root) {
        return eval.resolveSymbol(this.symbol, root);
    }

    @Override
    public final void accept(FrameBuilder visitor) {
        visitor.emit(new InvokeInsn(185, this.symbol, true), this);
    }

    @Override
    public final void visitNode(GuardedVisitor visitor) {
        visitor.visitSymbol(this.symbol);
    }

    @Override
    public final void emitInstruction(DexBuilder visitor) {
        int origin = findRegister();
        visitor.reserve(origin);
        Insn inv;
        // The wide form takes a starting register. Otherwise up to five registers are packed into
        // a five-slot array whose unused slots stay 0.
        if (this.isWideRange(visitor)) {
            int start = this.getWideRegister(visitor);
            // Interface dispatch is used only when the call is neither static nor private; those
            // calls take the direct forms.
            inv = !this.isStaticCall(visitor) && !this.isPrivateCall(visitor)
                    ? new InvokeInterfaceRangeInsn(start, origin, this.symbol)
                    : new InvokeRangeInsn(start, origin, this.symbol);
        } else {
            int[] registers = new int[5];
            int count = countRegs(visitor, registers);
            inv = !this.isStaticCall(visitor) && !this.isPrivateCall(visitor)
                    ? new InvokeRegsInsn(count, this.symbol, registers[0], registers[1], registers[2], registers[3], registers[4])
                    : new InvokeDirectInstruction(count, this.symbol, registers[0], registers[1], registers[2], registers[3], registers[4]);
        }

        this.emitWith(inv, visitor);
    }

    @Override
    public final boolean isAccessible(AccessKind ref, Binding root, ActionContext ctx, AccessLevel minScope, Visibility minVis) {
        // && binds tighter than ||. Access is denied when minScope is DIRECTLY, or when minVis is
        // NONE and the owner's meta is empty.
        if (minVis == Visibility.NONE && this.getOwner().getMeta().isEmpty() || minScope == AccessLevel.DIRECTLY) {
            return false;
        } else {
            Objects.requireNonNull((Resolver5) ctx.resolver);

            // A found target decides access directly; otherwise the symbol is looked up from its
            // owner, and a failed lookup denies access.
            TransitionOptions owner = this.findTarget(ctx, root);
            if (owner != null) {
                return ArrayIterators.checkAccess(this, ref, owner.target, ctx, minScope);
            } else {
                Symbol symbol = this.symbol;
                LookupResult result = ((Resolver5) ctx.resolver).lookup(symbol.owner, symbol);

                if (result.hasValue()) {
                    return ctx.check(result.getValue().member.owner, ref).isOk();
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int getKindCode() {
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
        return other instanceof InterfaceItem && super.isSameKind(other);
    }

    @Override
    public final ItemKind getKind() {
        return ItemKind.INTERFACE;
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
    public final ResolvedValue resolveMember(ActionContext caller, Binding key, Constant value) {
        // Returns null until the resolver is resolved, so callers must handle null.
        if (!caller.resolver.isResolved()) {
            return null;
        } else {
            return MemberEntry.lookupWrapper(((Resolver5) caller.resolver).resolveCached(caller, this.symbol, key, true, caller, value), caller);
        }
    }
}
