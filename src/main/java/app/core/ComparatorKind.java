/*
 * Packs ten unrelated orderings into one `Comparator`, chosen by the `kind` fixed at construction.
 * The public constants cover kinds 0 to 9. `compare` casts both arguments to the type its kind
 * expects, so a mismatched argument throws `ClassCastException`. Kind 9 and any number outside 0
 * to 8 fall to the default branch.
 */
package app.core;

import groovy.lang.Tuple2;

import java.util.Comparator;

public final class ComparatorKind implements Comparator {
    public static final ComparatorKind BY_ITEM = new ComparatorKind(0);
    public static final ComparatorKind BY_MEMBER = new ComparatorKind(1);
    public static final ComparatorKind BY_STRING = new ComparatorKind(2);
    public static final ComparatorKind BY_STACK_VALUE = new ComparatorKind(3);
    public static final ComparatorKind BY_FLOAT = new ComparatorKind(4);
    public static final ComparatorKind BY_BINDING_INDEX = new ComparatorKind(5);
    public static final ComparatorKind BY_DESCRIPTOR = new ComparatorKind(6);
    public static final ComparatorKind BY_CLASS_NAME = new ComparatorKind(7);
    public static final ComparatorKind BY_QUALIFIED_NAME = new ComparatorKind(8);
    public static final ComparatorKind BY_SECOND_VALUE = new ComparatorKind(9);

    /**
     * Selects the switch branch in `compare`.
     */
    public final int kind;

    public ComparatorKind(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((OrderedItem) obj).compareWith((OrderedItem) obj2);
            // Each entry carries its key in one of three forms: direct, wrapped or resolved from a
            // fallback. Two entries of the same form use that form's own ordering. Mixed forms
            // compare their keys with `Comparators.ORDER` and never return 0. On equal keys,
            // direct sorts before wrapped, and wrapped sorts before resolved.
            case 1: {
                KeyedEntry entry = (KeyedEntry) obj;
                KeyedEntry other = (KeyedEntry) obj2;
                Comparator comparator = EntryOrdering.COMPARATOR;
                int compareTo;
                if (!entry.hasDirectKey()) {
                    int result;
                    if (!entry.hasWrappedKey()) {
                        ResolvedEntry resolved = entry.fallbackEntry().resolve();
                        if (other.hasDirectKey()) {
                            EntryKey key = other.directEntry().key();
                            Comparator resolvedOrder = ResolvedOrdering.COMPARATOR;
                            // The arguments are in reversed order here (other, then this entry),
                            // and the `* -1` at the return undoes it. An equal key becomes -1 and
                            // then 1, so this resolved entry sorts after the direct one.
                            result = Comparators.ORDER.compare(key, resolved.key);
                            if (result == 0) {
                                result = -1;
                            }
                        } else {
                            if (!other.hasWrappedKey()) {
                                ResolvedEntry otherResolved = other.fallbackEntry().resolve();
                                return ((ResolvedComparator) ResolvedOrdering.COMPARATOR).compare(resolved, otherResolved);
                            }
                            WrappedEntry otherWrapped = other.wrappedEntry().unwrap();
                            Comparator resolvedOrder = ResolvedOrdering.COMPARATOR;
                            Comparator wrappedOrder = WrappedOrdering.COMPARATOR;
                            EntryKey key = otherWrapped.key;
                            EntryKey resolvedKey = resolved.key;
                            result = Comparators.ORDER.compare(key, resolvedKey);
                            if (result == 0) {
                                result = -1;
                            }
                        }
                        return result * -1;
                    }
                    WrappedEntry wrapped = entry.wrappedEntry().unwrap();
                    if (other.hasDirectKey()) {
                        EntryKey key = other.directEntry().key();
                        Comparator wrappedOrder = WrappedOrdering.COMPARATOR;
                        // Equal keys again end as 1, placing this wrapped entry after a direct
                        // one.
                        result = Comparators.ORDER.compare(key, wrapped.key);
                        if (result == 0) {
                            result = -1;
                        }
                        return result * -1;
                    }
                    if (other.hasWrappedKey()) {
                        WrappedEntry otherWrapped = other.wrappedEntry().unwrap();
                        return ((WrappedComparator) WrappedOrdering.COMPARATOR).compare(wrapped, otherWrapped);
                    }
                    ResolvedEntry otherResolved = other.fallbackEntry().resolve();
                    Comparator wrappedOrder = WrappedOrdering.COMPARATOR;
                    EntryKey key = wrapped.key;
                    EntryKey otherKey = otherResolved.key;
                    // Here the arguments are in natural order, and a tie returns -1, so a wrapped
                    // entry sorts before a resolved one.
                    compareTo = Comparators.ORDER.compare(key, otherKey);
                    if (compareTo == 0) {
                        return -1;
                    }
                } else {
                    EntryKey key = entry.directEntry().key();
                    if (other.hasDirectKey()) {
                        // Both keys are direct, so this is the only mixed-form path that can
                        // return 0.
                        return Comparators.ORDER.compare(key, other.directEntry().key());
                    }
                    if (other.hasWrappedKey()) {
                        WrappedEntry otherWrapped = other.wrappedEntry().unwrap();
                        compareTo = Comparators.ORDER.compare(key, otherWrapped.key);
                        if (compareTo == 0) {
                            return -1;
                        }
                    } else {
                        ResolvedEntry otherResolved = other.fallbackEntry().resolve();
                        compareTo = Comparators.ORDER.compare(key, otherResolved.key);
                        if (compareTo == 0) {
                            return -1;
                        }
                    }
                }
                return compareTo;
            }
            case 2:
                return ((String) obj).compareTo((String) obj2);
            case 3:
                return ((StackValue) obj).compareTo((StackValue) obj2);
            case 4:
                return ((AccessModeHandle) obj).compareContent((AccessModeHandle) obj2);
            case 5:
                // Ascending by the slot index of each binding.
                return ((IndexedBinding) obj).binding().slot.index - ((IndexedBinding) obj2).binding().slot.index;
            case 6:
                return ((DescribedItem) obj).descriptor().compareWith(((DescribedItem) obj2).descriptor());
            case 7: {
                Comparator<Class> classOrder = ClassOrdering.COMPARATOR;
                // Classes that `ClassFilters.isPreferred` accepts come first; within the same
                // group the order is by `getName`. For example, a preferred `b.Y` sorts before a
                // non-preferred `a.X`.
                return ClassFilters.isPreferred((Class) obj) != ClassFilters.isPreferred((Class) obj2) ? (ClassFilters.isPreferred((Class) obj) ? -1 : 1) : ((Class) obj).getName().compareTo(((Class) obj2).getName());
            }
            case 8: {
                NamedElement first = (NamedElement) obj;
                NamedElement second = (NamedElement) obj2;
                Comparator<NamedElement> nameOrder = QualifiedElement.NAME_ORDER;
                // A `QualifiedElement` is ordered by its `qualifiedName` field, and any other
                // element by `getName()`, so the two kinds can be mixed in one sort.
                return (first instanceof QualifiedElement ? ((QualifiedElement) first).qualifiedName : first.getName())
                        .compareTo(second instanceof QualifiedElement ? ((QualifiedElement) second).qualifiedName : second.getName());
            }
            // Arguments are swapped in `Integer.compare`. For (a, 3) and (b, 5) it computes
            // compare(5, 3) > 0, so (b, 5) sorts first.
            default: {
                NamedElement root = ElementDefaults.ROOT;
                // descending by the second tuple value
                return Integer.compare((Integer) ((Tuple2) obj2).getV2(), (Integer) ((Tuple2) obj).getV2());
            }
        }
    }
}
