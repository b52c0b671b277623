package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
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
    // The analyses told about each field access the trace meets.
    public final List entries = new ArrayList();
    // The handlers told about each flow edge the trace follows.
    public final List handlers = new ArrayList();
    // The state of each field reached so far; its flags gather how the field is used.
    public final Map<FieldSymbol, FlagSet> fieldStates = new HashMap<>();
}
