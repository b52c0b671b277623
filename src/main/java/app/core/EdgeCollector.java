package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Collects, for one value, the instructions that use it and the phi operand indices per edge. */
public class EdgeCollector {
    public final Object value;
    public final Object context;
    public final List instructions = new ArrayList();
    /**
     * Keyed by identity, so distinct edges that are equal still get separate phi index entries.
     */
    public final Map phiIndices = new IdentityHashMap();

    public EdgeCollector(Object value, Object context) {
        this.value = value;
        this.context = context;
    }
}
