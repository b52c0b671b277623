package app.core;

import java.util.function.Supplier;

/** Makes the fresh counter an element starts counting with. */
public final class ElementSupplier implements Supplier {
    public final ElementKey element;
    public final int kind;

    public ElementSupplier(ElementKey element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call makes a new Counter, so two callers never share one count.
        return new Counter();
    }
}
