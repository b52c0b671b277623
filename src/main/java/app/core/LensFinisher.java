package app.core;

import java.util.List;
import java.util.function.Consumer;

/**
 * Finishes the lens for one equivalence group: the group's members are fixed, and each member
 * other than the representative is renamed to it.
 */
public class LensFinisher implements Consumer {
    public final TreeFilter filter;
    public final Options2 options;
    public final int kind;

    public LensFinisher(TreeFilter filter, Options2 options, int kind) {
        this.filter = filter;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void accept(Object group) {
        // Only kind 0 is handled. Any other kind fails on the first group.
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        List members = filter.keep((List) group);
        // The first kept member is the representative. An empty kept list throws here.
        Object representative = members.get(0);
        for (Object member : members) {
            // This compares identity: a member that equals the representative but is another
            // object is still renamed.
            if (member != representative) {
                options.renames.put(member, representative);
            }
        }
    }
}
