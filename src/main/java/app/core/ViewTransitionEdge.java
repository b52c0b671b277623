package app.core;

import java.util.Arrays;
import java.util.Objects;

public class ViewTransitionEdge extends TransitionNode {
    public ArrayElementKind kind;

    @Override
    public final boolean canInline(BaseTransition method, Binding fromInstructionBranchTransition, InlineContext inlineContext) {
        return true;
    }

    @Override
    public final void collect(TypeUnifier typeUnifier) {
        typeUnifier.unify(kind, value(), firstOperand(), new DispatchingConsumer(this, 2));
    }

    @Override
    public final void accept(Bindings ioBindings, TransitionVisitor visitor) {
        visitor.visit(this, ioBindings);
    }

    @Override
    public final int flags() {
        return 0;
    }

    @Override
    public final ViewTransitionEdge asTransition() {
        return this;
    }

    /**
     * Operands keep constructor order; value() returns the third one, value2, not the parameter
     * named value.
     */
    public ViewTransitionEdge(ArrayElementKind arrayElementKind, StackValue value, StackValue fakeValue, StackValue value2) {
        super(null, Arrays.asList(value, fakeValue, value2));
        this.kind = arrayElementKind;
    }

    public StackValue value() {
        return this.operands.get(2);
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final MatchResult resolveMatch(Selector selector, Binding fromInstructionBranchTransition) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final int registerLimit() {
        return 255;
    }

    @Override
    public final StackValue getResolvedValue() {
        return firstOperand();
    }

    @Override
    public final boolean isDeadEnd(Expr expr, ValueState valueState, Facts facts) {
        return false;
    }

    @Override
    public final boolean isSource(BaseTransition method, Binding fromInstructionBranchTransition, StackValue fakeStackValue) {
        return firstOperand() == fakeStackValue;
    }

    @Override
    public final boolean isSimple() {
        return true;
    }

    @Override
    public final void emit(ConstraintSink sink) {
        sink.add(new ElementKindHolder(this.kind), this);
    }

    @Override
    public final boolean isOptionalEdge(BaseTransition method, Binding fromInstructionBranchTransition) {
        return false;
    }

    @Override
    public final int category() {
        return 8;
    }

    @Override
    public final boolean isEquivalentTo(Expr expr) {
        Objects.requireNonNull(expr);
        // Equivalence compares only kind, never operands; a null expr throws.
        return (expr instanceof ViewTransitionEdge) && expr.asTransition().kind == this.kind;
    }

    @Override
    public final boolean canOptimize(BaseTransition method, Binding logicalBranchCode) {
        if (method.getEnvironment().skipOptimization) {
            return true;
        }
        StackValue resolved = firstOperand().getResolved();
        if (resolved.isUnknown()) {
            return true;
        }
        Expr expr = resolved.expr;
        Objects.requireNonNull(expr);
        if (!(expr instanceof Scope4)) {
            return true;
        }
        StackValue resolved2 = resolved.expr.getTarget().firstOperand().getResolved();
        if (resolved2.isUnknown() || !resolved2.expr.isConstant()) {
            return true;
        }
        StackValue resolved3 = secondOperand().getResolved();
        if (resolved3.isUnknown() || !resolved3.expr.isConstant()) {
            return true;
        }
        long g = resolved3.expr.getConstant().value;
        long g2 = resolved2.expr.getConstant().value;
        // The index must lie in [0, g2); with g2 = 4, only indices 0 to 3 pass.
        if (g < 0 || g >= g2) {
            return true;
        }
        TypeResult result = resolved.getTypeResult();
        TypeResult result2 = value().getTypeResult();
        Objects.requireNonNull(result);
        if (!(result instanceof IdentifierInfo)) {
            return true;
        }
        IdentifierInfo info = result.getInfo();
        return !result2.check(info.getElement(), method);
    }

    @Override
    public final Outcome tryOptimize(BaseTransition method, Operands operands) {
        // true leaves nothing to substitute; false replaces this edge with its first operand.
        return canOptimize(method, operands.binding) ? Outcome.emptySource : new SingletonOutcome(firstOperand());
    }

    @Override
    public final void buildInstruction(NodeVisitor builder) {
        int regOf = builder.regOf(block, value());
        int regOf2 = builder.regOf(block, firstOperand());
        int regOf3 = builder.regOf(block, secondOperand());
        ThreeRegisterInstruction threeRegisterInstruction;
        // Dispatch is by ordinal, so reordering ArrayElementKind constants changes which
        // instruction is built. Kinds 8 and 9 must be resolved before this point.
        switch (this.kind.ordinal()) {
            case 0:
                threeRegisterInstruction = new ArrayAccessInsn(regOf, regOf2, regOf3, 1);
                break;
            case 1:
                IdentifierInfo info = firstOperand().getTypeResult().getInfo();
                // A first operand typed as boolean gets a different instruction from other or
                // untyped operands.
                if (info == null || info.type != BooleanType.INSTANCE) {
                    threeRegisterInstruction = new ArithmeticInstruction(regOf, regOf2, regOf3, 0);
                } else {
                    threeRegisterInstruction = new BinaryOpInstruction(regOf, regOf2, regOf3, 0);
                }
                break;
            case 2:
                threeRegisterInstruction = new TripleRegisterInsn(regOf, regOf2, regOf3, 2);
                break;
            case 3:
                threeRegisterInstruction = new ArithmeticInstruction(regOf, regOf2, regOf3, 1);
                break;
            case 4:
            case 5:
                threeRegisterInstruction = new ArrayAccessInsn(regOf, regOf2, regOf3, 0);
                break;
            case 6:
            case 7:
                threeRegisterInstruction = new TripleRegisterInsn(regOf, regOf2, regOf3, 4);
                break;
            case 8:
            case 9:
                throw new UnsupportedException("Unexpected imprecise type: " + this.kind);
            default:
                throw new UnsupportedException("Unexpected type: " + this.kind);
        }
        builder.replace(this, threeRegisterInstruction);
    }
}
