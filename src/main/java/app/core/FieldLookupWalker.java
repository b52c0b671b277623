package app.core;

import java.util.function.Consumer;

/** Hands each result of a field lookup to the consumer it is given. */
public class FieldLookupWalker implements Consumer {
    public final FieldLookup lookup;
    public final int kind;

    public FieldLookupWalker(FieldLookup lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public void accept(Object consumer) {
        // The argument must be a Consumer; anything else throws ClassCastException.
        lookup.forEachResult((Consumer) consumer);
    }
}
