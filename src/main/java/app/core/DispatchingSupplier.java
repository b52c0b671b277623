package app.core;

import java.util.function.Supplier;

/** A supplier told apart by kind. */
public class DispatchingSupplier implements Supplier {
    public final Object target;
    public final int kind;

    public DispatchingSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                // kind 4: a method builder with no open block starts from a top-level scope.
                return new BlockScope(null);
        }
    }
}
