package app.core;

import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/** Hands each occurrence's element and count to the target. */
public final class EntryCountConsumer implements Consumer {
    public final ObjIntConsumer target;
    public final int kind;

    public EntryCountConsumer(ObjIntConsumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object occurrence) {
        // Whatever the kind, every item must be an Occurrence, else ClassCastException.
        OccurrenceCollection.acceptOccurrence(target, (Occurrence) occurrence);
    }
}
