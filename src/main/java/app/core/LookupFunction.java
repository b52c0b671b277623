package app.core;

import java.util.function.Function;

public final class LookupFunction implements Function {
    public final Scope2 map;

    /**
     * The tag argument is ignored.
     */
    public LookupFunction(Scope2 scope2, int tag) {
        this.map = scope2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Treats the input as an AccessKind key and returns the mapped Edge.
        return (Edge) this.map.get((AccessKind) obj);
    }
}
