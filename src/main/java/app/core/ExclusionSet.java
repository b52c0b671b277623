package app.core;

import java.util.Set;

/**
 * The items of one set that are not in another; iterating it skips the excluded ones.
 */
public class ExclusionSet {
    /**
     * Both sets are stored as given, so later changes to them show through.
     */
    public final Set items;
    public final Set excluded;

    public ExclusionSet(Set items, Set excluded) {
        this.items = items;
        this.excluded = excluded;
    }
}
