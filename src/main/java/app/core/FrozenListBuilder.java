package app.core;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Collects elements for a FrozenList; nulls are rejected.
 */
public class FrozenListBuilder {
    private final ArrayList elements;

    public FrozenListBuilder() {
        this.elements = new ArrayList();
    }

    /** Presized for the expected number of elements; it still takes more. */
    public FrozenListBuilder(int expectedSize) {
        this.elements = new ArrayList(expectedSize);
    }

    public FrozenListBuilder add(Object element) {
        // A null throws NullPointerException before anything is added.
        this.elements.add(Objects.requireNonNull(element));
        return this;
    }

    public FrozenList build() {
        // toArray copies, so later adds to this builder never change a list already built.
        return FrozenList.wrap(this.elements.toArray());
    }
}
