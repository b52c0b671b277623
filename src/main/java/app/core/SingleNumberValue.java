/*
 * Represents a single long constant as a conditional step: it always passes test, returns itself
 * from evaluate, applyTo, simplify and getScope, and becomes a LongConstant expression when code
 * is built. Membership checks against int sets use the value cast to int. Equality is by identity,
 * so two instances holding the same number are not equal.
 */
package app.core;

import java.util.Objects;

public class SingleNumberValue extends AbstractConditionalStep implements Resolver6 {
    public final long value;

    @Override
    public final Expr createExpr(Context4 context, Node3 element, Counter counter, EvalOp typeContext) {
        Object valueType = typeContext.open();
        Sink span = typeContext.close();
        Object obj = StackValue.NONE;
        // Each call takes a fresh number from the counter, even when the value type is replaced
        // below.
        int next = counter.next();
        // No type or a reference type (the constant is then null) falls back to the default object type.
        if (!(valueType instanceof TypeResult) || ((TypeResult) valueType).isQualifiedType()) {
            ObjectType objectType = DefaultTypes.OBJECT;
            valueType = DefaultTypes.OBJECT;
        }
        return new LongConstant(new StackValue(next, valueType, span), this.value);
    }

    // Outside a numbered method body the value takes number 0, has no local variable and is typed
    // int where it fits one, else long.
    @Override
    public final Expr buildExpr(Context4 context, Node3 node, Frame frame, ExprCache cache) {
        // The int cast round-trips only when the value fits: 5 stays 5 and gives INT, while
        // 3000000000 casts to a different int and gives LONG.
        ValueType type = ValueType.of((int) this.value == this.value ? FrameKind.INT : FrameKind.LONG);
        return new LongConstant(new StackValue(0, type, Sink.DEFAULT), this.value);
    }

    public SingleNumberValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean isZero() {
        return this.value == 0;
    }

    @Override
    public final boolean test(Context4 context, Node3 element) {
        return true;
    }

    @Override
    public final SingleNumberValue evaluate(Context4 context, Rewriter bindings, Rewriter bindings2) {
        return this;
    }

    @Override
    public final BoolResult decode(int[] values) {
        // The cast keeps only the low 32 bits, so a value of 4294967297 matches a 1 in the array;
        // an empty array gives false.
        int target = (int) this.value;
        boolean found = false;
        for (int candidate : values) {
            if (candidate == target) {
                found = true;
                break;
            }
        }
        return BoolResult.of(found);
    }

    @Override
    public final boolean isMarked(int i) {
        return i == (int) this.value;
    }

    @Override
    public final boolean sameAs(Resolver6 other) {
        Resolver6 node = other;
        Objects.requireNonNull(node);
        // Another SingleNumberValue matches only if it is this same object, since getScope returns
        // itself and equals compares identity; any other step is asked whether its iterator
        // includes the int value.
        return node instanceof SingleNumberValue ? equals(other.getScope()) : other.getIterator().includes((int) this.value);
    }

    @Override
    public final SingleNumberValue getScope() {
        return this;
    }

    public final boolean equals(Object obj) {
        return this == obj;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final SingleNumberValue applyTo(Context4 context, Rewriter bindings, Rewriter bindings2) {
        return this;
    }

    @Override
    public final Resolver6 simplify() {
        return this;
    }

    public final String toString() {
        return "SingleNumberValue(" + this.value + ")";
    }
}
