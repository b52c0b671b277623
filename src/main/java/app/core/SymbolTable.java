package app.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The items that the analysis and the writer know by name: the root type, the methods whose calls
 * are recognised, and, while a file is written, the offsets at which each shared item went out.
 */
public class SymbolTable {
    /**
     * One instance shared by every table; SymbolScope holds no state.
     */
    public static final SymbolScope DEFAULT = new SymbolScope();

    /** The type every class descends from. */
    public TypeRef rootType;
    /** The debug event that emits a row without moving the line or the address. */
    public final AbstractDebugEvent zeroChangeDefaultEvent = new DefaultDebugEvent(SegmentMerger.specialOpcode(0, 0));
    /** The lambda metafactory methods. */
    public SymbolMethods methods = new SymbolMethods();
    /** The reflective creators of the main library and of its alternate. */
    public SymbolCreators main = new SymbolCreators();
    public SymbolCreators alternate = new SymbolCreators();

    /** The static values of each class that has non-default ones, and the same arrays in the order they were made. */
    public final Map<Exprs, ItemArray> modifierSets = new IdentityHashMap<>();
    /**
     * IdentityHashMap has no stable order; this list keeps the order the arrays were made in.
     */
    public final List<ItemArray> modifierSetList = new java.util.ArrayList<>();
    /** Written owners and item lists by the offset reserved for them. */
    public final Map<Integer, Owner> owners = new HashMap<>();
    public final Map<Integer, ItemList> itemLists = new HashMap<>();
    /** Offsets of the written annotations. */
    public final Map<Object, Integer> fieldRefs = new IdentityHashMap<>();
    public ConstantPool constants;

    /** Adds a static-values array once; gives whether it was new. */
    public static boolean appendModifierSet(List<ItemArray> list, ItemArray set) {
        // contains uses equals, so an equal array already listed counts as present; the scan is
        // linear in the list length.
        if (list.contains(set)) {
            return false;
        }
        list.add(set);
        return true;
    }

    /** The offset recorded for an item; 0 for null or an item not written. */
    public static int lookupIndex(Map<Object, Integer> offsets, Object item) {
        // Null and an unwritten item both give 0.
        if (item == null) {
            return 0;
        }
        Integer offset = offsets.get(item);
        return offset == null ? 0 : offset;
    }
}
