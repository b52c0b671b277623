package app.core;

import java.util.Set;
import java.util.function.Predicate;

/** True for keys in either set, so removeIf drops them. */
public class KeySetFilter implements Predicate {
    public final Set primary;
    public final Set secondary;

    public KeySetFilter(Set primary, Set secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean test(Object key) {
        // Checks primary first. secondary is only asked when primary lacks the key.
        return primary.contains(key) || secondary.contains(key);
    }
}
