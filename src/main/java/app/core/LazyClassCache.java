package app.core;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Classes by type, each kept as a supplier until first asked for; a subclass decides how two
 * definitions of one type merge.
 */
public abstract class LazyClassCache {
    public final Map classes;
    public final Object classProvider;

    public LazyClassCache(Map classes, Object classProvider) {
        this.classes = classes;
        this.classProvider = classProvider;
    }

    /**
     * Called when one type has two definitions; the result is what is kept for the type.
     */
    public abstract Edge mergeValues(Edge existing, Edge incoming);

    public abstract Supplier wrapSupplier(Edge value);

    @Override
    public String toString() {
        // Reports only the count, so no supplier is run.
        return classes.size() + " classes";
    }
}
