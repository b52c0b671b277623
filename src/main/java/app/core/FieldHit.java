package app.core;

import java.util.List;

/**
 * The two method types a lambda call site pairs: the erased type of the interface method (from)
 * and the type it is instantiated with (to).
 */
public class FieldHit {
    public final AccessProto from;
    public final AccessProto to;

    public FieldHit(AccessProto from, AccessProto to) {
        this.from = from;
        this.to = to;
    }

    /**
     * The pair of a call site shaped like a lambda metafactory call (its first and third bootstrap
     * arguments are method types), or null for any other site.
     */
    public static FieldHit find(Object site, Model program, Node3 node) {
        if (!(site instanceof CallSite)) {
            return null;
        }
        List arguments = ((CallSite) site).arguments;
        // Needs at least three arguments, with method types at index 0 and index 2; index 1 is not
        // checked.
        if (arguments == null || arguments.size() < 3
                || !(arguments.get(0) instanceof AccessProto) || !(arguments.get(2) instanceof AccessProto)) {
            return null;
        }
        // Argument 0 becomes from and argument 2 becomes to.
        return new FieldHit((AccessProto) arguments.get(0), (AccessProto) arguments.get(2));
    }
}
