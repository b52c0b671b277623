/*
 * A single comparator class whose ordering is chosen by the int kind set at construction. The
 * static instances fix kinds 0 to 10. compare switches on kind, casts both arguments to the type
 * for that case and mostly delegates to that type's own ordering. Arguments of the wrong type fail
 * with ClassCastException. Kind 8 always throws, and the default branch handles kind 10 and any
 * other kind outside 0 to 9.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.codehaus.groovy.runtime.powerassert.AssertionRenderer;
import org.codehaus.groovy.runtime.powerassert.Value;

public final class SortKey implements Comparator {
    public static final SortKey BY_SIZE;
    public static final SortKey BY_COMPARABLE_1;
    public static final SortKey BY_COMPARABLE_2;
    public static final SortKey BY_COMPARABLE_3;
    public static final SortKey BY_COMPARABLE_4;
    public static final SortKey BY_DEFAULT_ORDER;
    public static final SortKey BY_LIST_SIZE;
    public static final SortKey BY_ASSERTION_VALUE;
    public static final SortKey BY_ORDINAL;
    public static final SortKey BY_SPEC_GROUP;
    public static final SortKey BY_UNSUPPORTED;
    public final int kind;

    /** Orders written items by their text, so the output does not depend on collection order. */
    public static final Function EXTRACTOR = String::valueOf;

    static {
        // The assignment order here, not the field declaration order, fixes each constant's kind.
        SortKey sortKey = new SortKey(0);
        BY_SIZE = sortKey;
        BY_COMPARABLE_1 = new SortKey(1);
        BY_COMPARABLE_2 = new SortKey(2);
        BY_COMPARABLE_3 = new SortKey(3);
        BY_COMPARABLE_4 = new SortKey(4);
        BY_LIST_SIZE = new SortKey(5);
        BY_ORDINAL = new SortKey(6);
        BY_SPEC_GROUP = new SortKey(7);
        BY_UNSUPPORTED = new SortKey(8);
        // BY_DEFAULT_ORDER takes kind 9 and BY_ASSERTION_VALUE takes kind 10, even though their
        // fields are declared in a different order.
        BY_DEFAULT_ORDER = new SortKey(9);
        BY_ASSERTION_VALUE = new SortKey(10);
    }

    public SortKey(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SizedItem) obj).compareSize((SizedItem) obj2);
            case 1:
                // Kinds 1 and 2 order elements in exactly the same way.
                return ((AccessKind) obj).compareTo((AccessKind) obj2);
            case 2:
                return ((AccessKind) obj).compareTo((AccessKind) obj2);
            case 3:
                return ((AccessCall) obj).compareTo((AccessCall) obj2);
            case 4:
                return ((FieldNode2) obj).compareTo((FieldNode2) obj2);
            case 5:
                {
                    // Larger lists come first.
                    Map.Entry listEntry = (ListEntry) obj;
                    // The operands are swapped. For lists of sizes 3 and 5, compare(three-list,
                    // five-list) is Integer.compare(5, 3) = 1, so the five-list sorts first.
                    return Integer.compare(((List) ((ListEntry) obj2).getValue()).size(),
                            ((List) listEntry.getValue()).size());
                }
            case 6:
                return ((Ordinal) obj).compareOrdinal((Ordinal) obj2);
            case 7:
                {
                    // Compare by key, then by value, then by detail.
                    SortEntry sortEntry = (SortEntry) obj;
                    SortEntry sortEntry2 = (SortEntry) obj2;
                    Comparator comparator = ComparatorHolder.comparator;
                    EntryKey key = sortEntry.key;
                    EntryKey key2 = sortEntry2.key;
                    // The key comparison is normalized through Environment2. Only a tie moves on
                    // to the next step.
                    int normalize = Environment2.normalize(PrimaryOrder.ORDER.compare(key, key2));
                    if (Environment2.isTie(normalize)) {
                        // Both values must be Comparable with each other, or the cast or compareTo
                        // throws.
                        normalize = Environment2.normalize(((Comparable) sortEntry.value).compareTo((Object) sortEntry2.value));
                        if (Environment2.isTie(normalize)) {
                            Comparator detailComparator = FieldTypeResolver.COMPARATOR;
                            EntryDetail detail = sortEntry.detail;
                            EntryDetail detail2 = sortEntry2.detail;
                            // The detail result is returned directly, without the Environment2
                            // conversion applied to the other two steps.
                            return ((EntryDetailComparator) detailComparator).compare(detail, detail2);
                        }
                    }
                    return Environment2.toResult(normalize);
                }
            case 8:
                // BY_UNSUPPORTED throws the first time it is asked to compare, so any sort that
                // compares two elements fails.
                throw new UnsupportedException();
            case 9:
                {
                    // More slots first, then more entries, then by name.
                    Key2 key = (Key2) obj;
                    Key2 otherKey = (Key2) obj2;
                    List<Key2> list = KeyLists.keys;
                    int length = key.getSlots().length;
                    int otherLength = otherKey.getSlots().length;
                    // 3 slots against 2 skips the outer if and returns -1. 2 against 3 enters the
                    // outer if, fails the inner one and returns 1.
                    int result = -1;
                    if (length <= otherLength) {
                        if (length >= otherLength) {
                            int size = key.getEntries().size();
                            int otherSize = otherKey.getEntries().size();
                            if (size > otherSize) {
                                // Equal slot counts with 4 entries against 2 return -1, so the key
                                // with more entries sorts first.
                                return result;
                            }
                            if (size >= otherSize) {
                                // Only keys with equal slot and entry counts fall back to name
                                // order.
                                return key.getName().compareTo(otherKey.getName());
                            }
                        }
                        result = 1;
                    }
                    return result;
                }
            default:
                // Kinds above 9 order assertion values by column, rightmost first.
                return ((Value) obj2).getColumn() - ((Value) obj).getColumn();
        }
    }
}
