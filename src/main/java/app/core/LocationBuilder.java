package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the modifiers of a keep statement (what it still allows for what it keeps), starting from
 * those of another statement; from null, nothing is allowed.
 */
public class LocationBuilder {
    public final Set base;

    public LocationBuilder(Set base) {
        this.base = base;
    }

    public Set build() {
        // The copy keeps base's order, and later changes to base don't show. The result is
        // unmodifiable.
        return base == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet(base));
    }
}
