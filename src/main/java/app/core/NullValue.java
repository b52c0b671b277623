/*
 * Null value of the value model: each conversion hands back this same instance, evaluation yields
 * TypeCodes.NULL_VALUE and both derivations give Attributes2.EMPTY.
 */
package app.core;

import java.util.Objects;

public final class NullValue extends AbstractValue implements SingleAbstractValue, NullableValue {

    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final SingleAbstractValue asValue() {
        return this;
    }

    @Override
    public final boolean isNull() {
        return true;
    }

    @Override
    public final NullableValue asNullable() {
        return this;
    }

    @Override
    public final NullValue asNullValue() {
        return this;
    }

    @Override
    public final Object evaluate(Rewriter rewriter, Environment2 env) {
        return TypeCodes.NULL_VALUE;
    }

    @Override
    public final AccessKind deriveWith(Attributes2 parent, AccessKind kind) {
        return Attributes2.EMPTY;
    }

    @Override
    public final AccessKind deriveTo(Attributes2 context) {
        return Attributes2.EMPTY;
    }

    @Override
    public final AbstractValue resolve(ActionContext context, AbstractValue reference) {
        // Resolving against itself keeps null. A null reference fails at requireNonNull, an
        // unresolved, variable or unknown reference gives Unresolved.INSTANCE, and any other
        // reference replaces null, so null resolved against a known value yields that value.
        if (this == reference) {
            return this;
        }
        AbstractValue expression = reference;
        Objects.requireNonNull(expression);
        if (expression instanceof Unresolved || reference.isVariable() || reference.isUnknown()) {
            return Unresolved.INSTANCE;
        }
        return reference;
    }

    public final String toString() {
        return "null";
    }

    /**
     * A copy is the same object, so the identity check at the top of resolve still matches it.
     */
    @Override
    public final AbstractValue copy() {
        return this;
    }
}
