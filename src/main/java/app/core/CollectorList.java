/*
 * Runs a fixed list of collection steps in order, each adding into the same collection with the
 * shared visitor and executor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class CollectorList extends CollectorBase {
    public final List items;

    @Override
    public final void collect(Collection collection, AbstractMemberVisitor visitor, ExecutorService pool) {
        for (CollectionStep item : (List<CollectionStep>) items) {
            item.collectInto(collection, visitor, pool);
        }
    }

    public CollectorList(ArrayList items) {
        // The list is stored without copying, so later changes to the caller's list affect
        // collect.
        this.items = items;
    }
}
