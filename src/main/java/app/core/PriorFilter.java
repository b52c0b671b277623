package app.core;

import java.util.function.Supplier;

/** Supplies the dynamic upper bound of a receiver's type, for a check that needs it only at times. */
public class PriorFilter implements Supplier {
    public final TypeBound receiver;
    public final int kind;

    public PriorFilter(TypeBound receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public StateNode get() {
        // The bound is read on each call, not at construction; kind is not consulted.
        return receiver.getUpperBound();
    }
}
