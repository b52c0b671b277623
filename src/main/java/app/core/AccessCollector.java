package app.core;

import java.util.Collection;

/** Collects the items that one type gives access to. */
public interface AccessCollector {
    /**
     * Types add to items rather than return a new collection, so several types can fill the same
     * collection.
     */
    void collect(AccessKind type, Collection items);
}
