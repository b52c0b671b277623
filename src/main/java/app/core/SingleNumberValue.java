package app.core;

import java.util.Objects;

/**
 * A constant that holds a single long value.
 */
public class SingleNumberValue extends ValueBase implements Resolver6 {
    public final long value;

    @Override
    public final Target createTarget(Context4 context, Element element, Counter counter, TypeContext typeContext) {
        ValueType valueType = typeContext.getType();
        SourceSpan span = typeContext.getSpan();
        Object obj = StackValue.NONE;
        int next = counter.next();
        // An unresolved type falls back to the default object type.
        if (valueType.isUnresolved()) {
            ObjectType objectType = DefaultTypes.OBJECT;
            valueType = DefaultTypes.OBJECT;
        }
        return new LongConstant(new StackValue(next, valueType, span), this.value);
    }

    public SingleNumberValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean isZero() {
        return this.value == 0;
    }

    @Override
    public final boolean test(Context4 context, Element element) {
        return true;
    }

    @Override
    public final EvalResult evaluate(Context4 context, Bindings bindings, Bindings bindings2) {
        return this;
    }

    @Override
    public final BoolResult decode(int[] values) {
        // Truncated to int, so a value above the int range matches its low 32 bits; 4294967297
        // matches 1.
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
        ValueNode node = (ValueNode) other;
        Objects.requireNonNull(node);
        // Against another single value it compares by identity; otherwise it tests membership of
        // this value in the other's iterator.
        return node instanceof SingleNumberValue ? equals(other.getScope()) : other.getIterator().includes((int) this.value);
    }

    @Override
    public final SingleNumberValue getScope() {
        return this;
    }

    /**
     * Identity equality: two instances with the same value are not equal.
     */
    public final boolean equals(Object obj) {
        return this == obj;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final ValueNode applyTo(Context4 context, Bindings bindings, Bindings bindings2) {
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
