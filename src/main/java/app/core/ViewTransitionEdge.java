/*
 * Array-store node whose three operands are the array, the index and the stored value, in that
 * order, tagged with an ArrayElementKind. Most predicates return fixed answers. canOptimize and
 * evaluate check whether the store is provably in bounds and type-correct for a freshly created
 * array. buildDex turns the node into a ThreeRegisterInstruction chosen by the element kind.
 */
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
        typeUnifier.collectChain(kind, value(), firstOperand(), new DispatchingConsumer(this, 29));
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
     * The list order is array, index, value, and value() reads position 2.
     */
    public ViewTransitionEdge(ArrayElementKind arrayElementKind, StackValue value, StackValue fakeValue, StackValue value2) {
        super(null, Arrays.asList(value, fakeValue, value2));
        this.kind = arrayElementKind;
    }

    public StackValue value() {
        return this.operands.get(2);
    }

    /** The array stored into. */
    public StackValue entryRef() {
        return firstOperand();
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final MatchResult computeMatch(Input input, Node3 node) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final int getSize() {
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

    /**
     * True only when the given value is this store's array operand.
     */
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
    public final boolean matches(Context4 context, Node3 node) {
        return false;
    }

    @Override
    public final int opcode() {
        return 8;
    }

    /**
     * Two nodes match only if both are array stores with the same element kind; a null argument
     * throws.
     */
    @Override
    public final boolean isSameKind(Expr expr) {
        Objects.requireNonNull(expr);
        return (expr instanceof ViewTransitionEdge) && expr.asTransition().kind == this.kind;
    }

    /**
     * Returns true at the first check that fails: the skipOptimization option is set, the array
     * does not resolve to a NewArrayExpr, the size or index is not constant, the index falls
     * outside 0 to size minus 1, or the array type is not IdentifierInfo. Only then is the stored
     * value's type tested against the element type. For example, a new array of size 4 passes the
     * bounds check with constant index 2, but fails it with index 4 or -1.
     */
    @Override
    public final boolean canOptimize(Context4 method, Node3 logicalBranchCode) {
        if (method.options().skipOptimization) {
            return true;
        }
        StackValue resolved = firstOperand().getResolved();
        if (resolved.isUnknown()) {
            return true;
        }
        Expr expr = resolved.expr;
        Objects.requireNonNull(expr);
        if (!(expr instanceof NewArrayExpr)) {
            return true;
        }
        StackValue resolved2 = ((StackValue) resolved.expr.asNewArray().sizeValue()).getResolved();
        if (resolved2.isUnknown() || !resolved2.expr.isConstant()) {
            return true;
        }
        StackValue resolved3 = secondOperand().getResolved();
        if (resolved3.isUnknown() || !resolved3.expr.isConstant()) {
            return true;
        }
        long g = resolved3.expr.asLongConstant().value;
        long g2 = resolved2.expr.asLongConstant().value;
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
        return !result2.isSubtypeOf(info.getElement(), method);
    }

    /**
     * The array operand becomes the single outcome only when canOptimize returns false; otherwise
     * the outcome is the shared empty source.
     */
    @Override
    public final Outcome evaluate(Context4 method, Operands operands) {
        return canOptimize(method, operands.binding) ? Outcome.emptySource : new SingletonOutcome(firstOperand());
    }

    /**
     * Registers are allocated for value, array and index in that order, and passed in that order
     * as A, B and C to the chosen instruction.
     */
    @Override
    public final void buildDex(DexBuilder builder) {
        int regOf = builder.allocate(number, value());
        int regOf2 = builder.allocate(number, firstOperand());
        int regOf3 = builder.allocate(number, secondOperand());
        ThreeRegisterInstruction threeRegisterInstruction;
        // Ordinal 0 maps to the ArrayAccessInsn kind that emits an OBJECT array put, and ordinals
        // 4 and 5 share the kind that emits an INT_OR_FLOAT put. Ordinal 1 depends on whether the
        // array's type info is BooleanType. Ordinals 8 and 9 are rejected as imprecise and any
        // other ordinal as unexpected.
        switch (this.kind.ordinal()) {
            case 0:
                threeRegisterInstruction = new ArrayAccessInsn(regOf, regOf2, regOf3, 1);
                break;
            case 1:
                IdentifierInfo info = firstOperand().getTypeResult().getInfo();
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
        builder.add(this, threeRegisterInstruction);
    }
}
