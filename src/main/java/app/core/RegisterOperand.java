/*
 * Stack value naming a register by index, created with size one and printed as "r" followed by the
 * index, e.g. "r3".
 */
package app.core;

import java.util.function.Predicate;

public class RegisterOperand extends StackValue {
    public final int index;

    public RegisterOperand(int index, TypeResult type) {
        super(-1, type, null);
        this.size = 1;
        this.index = index;
    }

    @Override
    public final FrameKind getValueType() {
        TypeResult type = (TypeResult) this.type;

        // A precise type is mapped by class: in the floating branch TypeConstants2 gives INT and
        // FloatType FLOAT, otherwise DoubleType gives DOUBLE and LongType LONG. Any other precise
        // type throws UnsupportedException, while an imprecise type gives OBJECT.
        if (type.isPrecise()) {
            if (type.isFloating()) {
                if (type instanceof TypeConstants2) {
                    return FrameKind.INT;
                }

                if (type instanceof FloatType) {
                    return FrameKind.FLOAT;
                }
            } else {
                if (type instanceof DoubleType) {
                    return FrameKind.DOUBLE;
                }

                if (type instanceof LongType) {
                    return FrameKind.LONG;
                }
            }

            throw new UnsupportedException("Unexpected imprecise type: " + type);
        }

        return FrameKind.OBJECT;
    }

    @Override
    public final RegisterOperand asRegister() {
        return this;
    }

    /**
     * Answers false for every predicate without calling it.
     */
    @Override
    public final boolean anyMatch(Predicate predicate) {
        return false;
    }

    @Override
    public final boolean isRange() {
        return false;
    }

    @Override
    public final String toString() {
        return Context2.concatWithIndex(
                "r",
                this.index
        );
    }
}
