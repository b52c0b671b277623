/*
 * Wraps one int as a value object. Equality, hashing and ordering all go by the number, output
 * writes it under the INT kind, and visitors receive it through visitInt. The of factory returns
 * the shared ZERO instance for 0.
 */
package app.core;

import java.util.Objects;

/**
 * A single 32-bit integer number value.
 */
public class IntValue extends IntegralValue<IntValue> {

    //region --------------------------------------- static utilities
    public static final IntValue ZERO = new IntValue(0);

    public static IntValue of(int value) {
        // Zero always maps to the shared ZERO, so of(0) == of(0) holds; any other value gets a new
        // instance on each call.
        return (value != 0) ? new IntValue(value) : ZERO;
    }
    //endregion


    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    //region --------------------------------------- generic getters and conversions

    @Override public final ValueKind    getValueType()  { return ValueKind.INT; }
    @Override public final Object       getBoxedValue() { return value; }
    @Override public final Object       toObject()      { return value; }
    @Override public final IntValue     self()          { return this; }        // 返回当前类 IntValue 类型

    @Override public final long         longValue()     { return value; }

    public final int get() {
        return value;
    }

    //endregion


    //region --------------------------------------- implementation of Object methods, comparisons

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof IntValue) {
            return value == ((IntValue) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For value 3 this gives 33. Large values wrap on overflow, and equal values still hash
        // equally.
        return value * 11;
    }

    @Override public final int compareValue(IntValue other, CompareContext ns) {
        int otherValue = other.self().value;
        // The context must be a non-null DefaultCompareContext; otherwise this throws before the
        // comparison.
        Objects.requireNonNull((DefaultCompareContext) ns);
        return Integer.compare(value, otherValue);
    }
    //endregion


    //region --------------------------------------- output

    @Override public final void writeTo(OutputBuffer objectBuiler, WriteContext fragment) {
        writeNumber(ValueKind.INT, value, 4, objectBuiler);
    }

    @Override public final void visit(ValueVisitor visitor) {
        visitor.visitInt(value);
    }
    //endregion

    @Override
    public final String toString() {
        // For value 5 this gives "Int 5".
        return StringJoin.concat("Int ", value);
    }
}
