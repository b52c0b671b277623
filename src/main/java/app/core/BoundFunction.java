package app.core;

import java.util.Map;
import java.util.function.Function;

/** A function bound to a map, chosen by kind: kind 1 looks its argument up in the map (null when absent). */
public class BoundFunction implements Function {
    public final Map map;
    public final int kind;

    public BoundFunction(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Only kind 1 is defined. Any other kind fails on first use, not at construction.
        switch (kind) {
            case 1:
                return map.get(key);
            default:
                throw new IllegalStateException("No bound function of kind " + kind);
        }
    }
}
