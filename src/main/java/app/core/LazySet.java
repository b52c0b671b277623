package app.core;

import java.util.Set;
import java.util.function.Supplier;

/** A set built by its supplier on the first get() only, then kept. */
public class LazySet {
    public final Supplier supplier;
    private Set value;

    public LazySet(Supplier supplier) {
        this.supplier = supplier;
    }

    public Set get() {
        // If the supplier returns null, it runs again on the next get().
        if (value == null) {
            value = (Set) supplier.get();
        }
        return value;
    }
}
