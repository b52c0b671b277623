package app.core;

import java.util.function.Consumer;

/** A task run for each class while pruned items are collected, picked by kind. */
public class CollectorTask implements Consumer {
    public final Object collector;
    public final int kind;

    public CollectorTask(Object collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Only kind 11 is supported. The casts require collector to be a PrunedItemsCollector and
        // each item to be a ClassDefinition.
        switch (kind) {
            case 11:
                ((PrunedItemsCollector) collector).visit((ClassDefinition) item);
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}
