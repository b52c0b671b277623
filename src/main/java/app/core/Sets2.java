package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Sets2 {
    /**
     * Returns the value so the check can sit inline; zero passes.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** An unmodifiable copy in the same iteration order. */
    public static Set copyOf(Set set) {
        // Later changes to the argument do not reach the copy, and the copy itself refuses
        // changes.
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }
}
