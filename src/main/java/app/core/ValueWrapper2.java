package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** A value of the first kind: one class, by its type. */
public class ValueWrapper2 extends Value {
    public final AccessKind kind;

    public ValueWrapper2(AccessKind kind) {
        this.kind = kind;
    }

    /** A builder with no type set yet. */
    public static Builder emptyInstance() {
        return new Builder();
    }

    /** This value, as the class value it is. */
    public ValueWrapper2 access() {
        return this;
    }

    @Override
    public Object fold(Function onLong, Function onString, Function onSymbol) {
        // A class value is always of the first kind, so only onLong runs and the other two
        // functions are never called.
        return onLong.apply(this);
    }

    @Override
    public void forEach(Consumer onLong, Consumer onString, Consumer onSymbol) {
        // Only onLong is called, matching fold.
        onLong.accept(this);
    }

    @Override
    public String toDisplayString() {
        return kind.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their types are equal, two null types included.
        return obj instanceof ValueWrapper2 && java.util.Objects.equals(kind, ((ValueWrapper2) obj).kind);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(kind);
    }

    public static class Builder {
        /** The type of the class value to build. */
        public AccessKind value;

        public ValueWrapper2 build() {
            // Builds with whatever value holds, which is null if it was never set.
            return new ValueWrapper2(value);
        }
    }
}
