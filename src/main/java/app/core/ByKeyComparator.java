/*
 * Orders Attr values by the field each one references: both arguments are cast to Attr, their
 * references to FieldNode2, and the comparison is left to the field order in the shared context's
 * settings.
 */
package app.core;

import java.util.Comparator;

public final class ByKeyComparator implements Comparator {
    public final ComparatorContext graph;

    public ByKeyComparator(ComparatorContext graph) {
        this.graph = graph;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ComparatorContext graph2 = this.graph;
        Attr first = (Attr) obj;
        Attr second = (Attr) obj2;
        FieldNode2 firstField = (FieldNode2) first.reference;
        FieldNode2 secondField = (FieldNode2) second.reference;
        FieldOrder order = graph2.settings.fieldOrder;
        return order.compareFieldIds(firstField, secondField);
    }
}
