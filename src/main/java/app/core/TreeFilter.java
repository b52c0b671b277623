package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Fixes the program's members after synthetics were merged: a member whose type was merged into
 * another is pointed at the type it was merged into. Members are fixed in place.
 */
public class TreeFilter {
    public final ActionContext context;
    public final Options2 options;

    public TreeFilter(ActionContext context, Options2 options) {
        this.context = context;
        this.options = options;
    }

    /** The type that type was merged into, or type itself. */
    public Object fix(Object type) {
        // Only one lookup is made: if the target was itself merged away, the chain is not followed
        // further.
        Object target = options.mappings.get(type);
        return target != null ? target : type;
    }

    /** The members, each fixed, in their order. */
    public List keep(Collection members) {
        List kept = new ArrayList(members.size());
        for (Object member : members) {
            if (member instanceof Definition) {
                Definition definition = (Definition) member;
                Object target = fix(definition.kind);
                // Only an AccessKind target is written back; for any other target the definition
                // keeps its kind.
                if (target instanceof AccessKind) {
                    definition.kind = (AccessKind) target;
                }
            }
            // Every member is kept whether changed or not, so the result has the same size and
            // order.
            kept.add(member);
        }
        return kept;
    }
}
