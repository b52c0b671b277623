package app.core;

import java.util.function.Predicate;

/** Picks the groups with nothing to merge, so that they can be removed. */
public final class GroupRemovalFilter implements Predicate<MergeGroup> {
    /**
     * The filter keeps no state, so one shared instance serves every caller.
     */
    public static final GroupRemovalFilter INSTANCE = new GroupRemovalFilter();

    @Override
    public boolean test(MergeGroup group) {
        return group.isTrivial();
    }
}
