package app.core;

import java.util.Map;

/** The arity of each kotlin.jvm.functions.FunctionN type, N from 0 to 22, by type. */
public class ArityIndex {
    public final Map arities;

    public ArityIndex(Map arities) {
        // The map is kept as given, not copied.
        this.arities = arities;
    }
}
