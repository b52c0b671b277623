package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Two sets that a pair is made from; the pair takes copies of them. */
public class SetPairSource {
    public final Set first;
    public final Set second;

    /**
     * Stores the sets as given, not copied; copies come from copy().
     */
    public SetPairSource(Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The copy keeps the source's iteration order.
     */
    public static Set copy(Set set) {
        return new LinkedHashSet(set);
    }
}
