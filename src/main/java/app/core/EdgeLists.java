package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The extra-parameter lists of method signatures that a rewrite lengthened. */
public class EdgeLists {
    /**
     * The types of the parameters that to has beyond those of from, in order: callers pass null
     * for each, and the method does not read them. Empty when both take as many parameters.
     */
    public static List<AccessKind> between(Symbol from, Symbol to) {
        AccessKind[] fromParameters = from.proto.parameters.values;
        AccessKind[] toParameters = to.proto.parameters.values;
        // Equal or shorter lists yield the shared immutable empty list, so callers must not add to
        // the result.
        if (toParameters.length <= fromParameters.length) {
            return Collections.emptyList();
        }
        List<AccessKind> extra = new ArrayList<>(toParameters.length - fromParameters.length);
        // Example: from with 2 parameters and to with 4 yields to's parameters at indices 2 and 3.
        for (int i = fromParameters.length; i < toParameters.length; i++) {
            extra.add(toParameters[i]);
        }
        return extra;
    }
}
