package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** A set as a test: kind 0 asks whether it holds the item, kind 1 adds it and is true only the first time. */
public class SetLookup implements Predicate {
    /**
     * The set is used as given, so a kind 1 lookup changes the caller's set.
     */
    public final Set set;
    public final int kind;

    public SetLookup(Set set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Any kind other than 1 only reads. Kind 1 records the item, so testing it a second time
        // gives false.
        return kind == 1 ? set.add(item) : set.contains(item);
    }
}
