package app.core;

import java.util.function.Function;

/** Makes the cached result of a class reference, for computeIfAbsent on the results cache. */
public final class IndexedFunction2 implements Function {
    /**
     * A single shared instance, since it holds no state.
     */
    public static final IndexedFunction2 FACTORY = new IndexedFunction2();

    private IndexedFunction2() {
    }

    @Override
    public Object apply(Object classRef) {
        // The key must be an AccessKind, or this throws ClassCastException.
        return new CachedResult((AccessKind) classRef);
    }
}
