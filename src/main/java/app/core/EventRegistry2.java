/*
 * Records, per symbol, a Relation for each handler, lets the caller update it, and adds the
 * handler to sink when a tracked node's relation is resolved. Entries keep insertion order.
 */
package app.core;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class EventRegistry2 {

    /**
     * Per symbol, a map from each handler to its relation.
     */
    public final Object entries;

    public final Object sink;

    /**
     * The per-symbol map comes from NestedMapFactory, and a missing Relation is built by
     * KindedFunction kind 11 as new Relation(node); existing relations are reused and passed to
     * the consumer again.
     */
    public void registerAndNotify(SymbolKey symbol, EventKey handler, GraphNode node, Consumer relation) {
        Map handlers =
                (Map) ((LinkedHashMap) entries).computeIfAbsent(symbol, NestedMapFactory.INSTANCE);
        Relation relation_ = (Relation) handlers.computeIfAbsent(handler, new KindedFunction(node, 11));
        relation.accept(relation_);
        if (node instanceof TrackedNode && relation_.isResolved()) {
            ((Set) sink).add(handler);
        }
    }

    public EventRegistry2(KeyCollection sink) {
        this.entries = new LinkedHashMap<>();
        this.sink = sink;
    }

    public EventRegistry2() {
        this.entries = new LinkedHashMap<>();
        // The default sink is a set from Environment2.createSet; the other constructor accepts a
        // caller's KeyCollection.
        this.sink = Environment2.createSet();
    }
}
