package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Descriptors waiting to be registered, and the symbols they declare. */
public class PendingSymbols {
    public final List<Object> descriptors = new ArrayList<>();
    /**
     * A LinkedHashSet keeps the symbols in the order they were added and drops duplicates.
     */
    public final Set<AccessCall> symbols = new LinkedHashSet<>();

    public boolean contains(AccessCall symbol) {
        return symbols.contains(symbol);
    }
}
