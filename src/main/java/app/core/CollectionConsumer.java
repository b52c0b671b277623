package app.core;

import java.util.Collection;
import java.util.function.Consumer;

/** Takes each element out of a collection (kind 1, the only kind made: SetSubtractor). */
public class CollectionConsumer implements Consumer {
    public final Collection target;
    public final int kind;

    public CollectionConsumer(Collection target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        // Collection.remove takes out a single occurrence, so each duplicate in a list needs its
        // own call.
        target.remove(element);
    }
}
