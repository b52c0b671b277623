package app.core;

import java.util.function.Consumer;
import java.util.function.Predicate;

/** Hands each item to the next consumer; kind 5 passes it through the filter first. */
public class EntryConsumer implements Consumer {
    public final Consumer next;
    public final Object filter;
    public final int kind;

    public EntryConsumer(Consumer next, Object filter, int kind) {
        this.next = next;
        this.filter = filter;
        this.kind = kind;
    }

    /**
     * Kind 0 applies no filter, so every item reaches next.
     */
    public EntryConsumer(Consumer next) {
        this(next, null, 0);
    }

    @Override
    public void accept(Object item) {
        // A kind-5 filter that is not a Predicate lets every item through.
        if (kind == 5 && filter instanceof Predicate && !((Predicate) filter).test(item)) {
            return;
        }
        next.accept(item);
    }
}
