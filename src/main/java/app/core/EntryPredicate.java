/*
 * Adapts a two-argument predicate so it can test Map.Entry objects by passing their key and value.
 */
package app.core;

import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class EntryPredicate
        implements Predicate {
    public final int kind;
    public final BiPredicate predicate;

    public EntryPredicate(final BiPredicate predicate, final int kind) {
        super();
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(final Object entry) {
        // Kind 0 expects the key to be a KeyWrapper and passes its unwrapped EntryKey in its
        // place. Any other kind passes the raw key. An argument that is not an entry fails with
        // ClassCastException.
        return
                this.kind == 0 ?
                        this.predicate.test(
                                (EntryKey) ((KeyWrapper) ((Map.Entry) entry)
                                        .getKey()).unwrap(),
                                ((Map.Entry) entry).getValue()) :
                        this.predicate.test(
                                ((Map.Entry) entry).getKey(),
                                ((Map.Entry) entry).getValue());
    }
}
