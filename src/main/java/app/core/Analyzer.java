package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Traces what the program reaches: the symbols it knows, the nodes it put off until later, and
 * the nodes waiting on a binding.
 */
public class Analyzer {
    public SymbolTable symbols;
    public LookupTable table;
    public final Set deferredFirst = new LinkedHashSet();
    public final Set deferredSecond = new LinkedHashSet();
    public final Set edges = new LinkedHashSet();
    public final Set pendingSymbols = new LinkedHashSet();
    public final Set visitedSymbols = new LinkedHashSet();
    public final Map waiters = new HashMap();
}
