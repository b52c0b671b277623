package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/** Merges each key's collection into the set that the target map keeps for that key. */
public class MapMerger implements BiConsumer<Object, Object> {
    public final Map target;
    public final int kind;

    public MapMerger(Map target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The key's set is made when missing; values already there stay, and a set holds each value
     * once.
     */
    @Override
    public void accept(Object key, Object values) {
        ((Set) target.computeIfAbsent(key, SharedFunctions.NEW_SET)).addAll((Collection) values);
    }
}
