package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The methods synthesized while desugaring, by the unique context each was made in. */
public class SyntheticCollection {
    public final Map<UniqueContext, Symbol> methods = new LinkedHashMap<>();

    /**
     * Synchronized for concurrent adders; a second add for the same context replaces the method
     * but keeps its first position.
     */
    public synchronized void add(UniqueContext context, Symbol method) {
        methods.put(context, method);
    }
}
