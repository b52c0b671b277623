package app.core;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class LookupFunction implements Function {
    public final Scope2 map;
    /** For a factory made from a forwarder: the function that makes the result from it and the input. */
    public final Forwarder forwarder;
    public final BiFunction concrete;

    /**
     * The tag argument is ignored.
     */
    public LookupFunction(Scope2 scope2, int tag) {
        this.map = scope2;
        this.forwarder = null;
        this.concrete = null;
    }

    public LookupFunction(Forwarder forwarder, BiFunction concrete, int tag) {
        this.map = null;
        this.forwarder = forwarder;
        this.concrete = concrete;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        if (concrete != null) {
            return concrete.apply(forwarder, obj);
        }
        // Treats the input as an AccessKind key and returns the mapped Edge.
        return (Edge) this.map.get((AccessKind) obj);
    }
}
