package app.core;

import java.util.Set;
import java.util.function.Function;

/** A constant instruction value; subclasses answer the instruction queries for their constant. */
public abstract class ConstantExpr extends Expr {
    public final StackValue stackValue;

    /**
     * The same value goes to Expr and is kept here typed as StackValue.
     */
    public ConstantExpr(StackValue stackValue) {
        super(stackValue);
        this.stackValue = stackValue;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    /** The type of the value the constant defines. */
    public ValueType getType() {
        return stackValue.valueType();
    }

    /** The debug local the defined value carries, or null. */
    public Object getDebugInfo() {
        return stackValue.local;
    }

    /** The slot kind of the defined value; a type not yet known is some single-slot primitive. */
    public FrameKind getKind() {
        // A null type, or one with no kind, gives OBJECT for object and array types and INT for
        // everything else.
        ValueType type = getType();
        if (type != null && type.kind != null) {
            return type.kind;
        }
        return type instanceof ObjectType || type instanceof ArrayValueType ? FrameKind.OBJECT : FrameKind.INT;
    }

    public abstract BaseType inferType(Context4 context4, TypeQuery typeQuery);

    public abstract ConstantValue evaluate(Context4 context4, EvalState evalState);

    public abstract ExprNode simplify(Operands operands, Function function);

    /**
     * Base answer is null, matching isLongConstant, which also answers false.
     */
    public LongConstant asLongConstant() {
        return null;
    }

    public abstract ValueType resolveType(Context4 context4);

    public abstract boolean isEquivalent(Expr expr);

    public boolean isLongConstant() {
        return false;
    }

    /**
     * Base answer false, so no constant counts as free of side effects unless a subclass says so.
     */
    public boolean isSideEffectFree() {
        return false;
    }

    public abstract boolean isZeroOrOne(Set set);

    public abstract int getInputCount();

    public abstract int getMaxRegister();

    public abstract int getMaxSmallRegister();

    public abstract void accept(VisitContext visitContext, ExprVisitor exprVisitor);

    public abstract void collectConstants(ValueCollector valueCollector);

    public abstract void emit(DexBuilder builder);
}
