package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects elements in order, dropping repeats, and builds an unmodifiable set of them. */
public class SetBuilder {
    public final LinkedHashSet items = new LinkedHashSet();

    public SetBuilder add(Object element) {
        this.items.add(element);
        return this;
    }

    public Set build() {
        // Built from a copy, so elements added after build do not show in the built set.
        return Collections.unmodifiableSet(new LinkedHashSet(this.items));
    }
}
