package app.core;

import java.util.function.Consumer;

/** Hands each occurrence's element to the target once per count. */
public final class EntryRepeatConsumer implements Consumer {
    public final Consumer target;
    public final int kind;

    public EntryRepeatConsumer(Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object occurrence) {
        // Each item must be an Occurrence, else ClassCastException.
        OccurrenceCollection.forEachOccurrence(target, (Occurrence) occurrence);
    }
}
