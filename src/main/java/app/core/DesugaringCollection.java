package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** What desugaring moved: each method, to the synthetic method that now stands for it. */
public class DesugaringCollection {
    public final Map<Symbol, Symbol> moved = new LinkedHashMap<>();

    /**
     * Synchronized so concurrent writers can record; a later record for the same method replaces
     * the earlier one.
     */
    public synchronized void record(Symbol from, Symbol to) {
        moved.put(from, to);
    }
}
