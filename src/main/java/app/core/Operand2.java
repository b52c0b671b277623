package app.core;

import java.util.Iterator;
import java.util.Objects;

/**
 * Comparison operations over items, descriptors, keys and sequences. compareMembers and
 * compareProtos null-check the first argument and delegate to compareWith with a fixed spec.
 */
public abstract class Operand2 {
    public int compareMembers(MemberKey first, MemberKey second) {
        Objects.requireNonNull(first);
        return compareWith(first, second, MemberKeySpecs.SPEC);
    }

    public int compareProtos(Prototype first, Prototype second) {
        Objects.requireNonNull(first);
        return compareWith(first, second, ProtoSpecs.SPEC);
    }

    /** Types compare in their natural order; a comparison that renames types overrides this. */
    public int compare(AccessKind first, AccessKind second) {
        return first.compareTo(second);
    }

    /** Fields compare by holder, then name, then type. */
    public int compareFieldIds(FieldNode2 first, FieldNode2 second) {
        return first.compareTo(second);
    }

    public abstract int compareItems(Item first, Item second);

    public abstract int compareDescriptors(Descriptor first, Descriptor second);

    public abstract int compareKeys(NodeKey first, NodeKey second);

    public abstract <S> int compareWith(S first, S second, ComparisonSpec<S> spec);

    /** Compares two items of one kind in the given order. */
    public <S> int compareBy(S first, S second, java.util.Comparator<? super S> order) {
        return order.compare(first, second);
    }

    public abstract int compareSequences(Iterator first, Iterator second, ElementComparer comparer);
}
