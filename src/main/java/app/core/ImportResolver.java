package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Renames calls whose owner clashes with names taken in the lookup: the names in use, the lookup
 * of taken accesses, the renamed target chosen for each call (so a call is renamed the same way
 * every time) and where each rewrite is recorded.
 */
public class ImportResolver {
    public final NameTable names;
    public final BidirectionalLookup lookup;
    public final Map cache = new HashMap();
    public final ObjectRegistry sink;

    public ImportResolver(NameTable names, BidirectionalLookup lookup, ObjectRegistry sink) {
        this.names = names;
        this.lookup = lookup;
        this.sink = sink;
    }
}
