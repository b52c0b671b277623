/*
 * Gathers the node value of each binding passed to addItem into a set that the supplied collection
 * factory creates.
 */
package app.core;

import java.util.Set;
import java.util.function.IntFunction;

public final class Collector2 {
    public Set items;

    public Collector2(Rewriter analyzer, IntFunction arrayFactory, IntFunction collectionFactory) {
        this.items = (Set) ((CollectionFactory) collectionFactory).apply(2);
    }

    public void addItem(Rewriter rewriter, CollectedBinding ref) {
        this.items.add(ref.node.value);
    }
}
