/*
 * Gives a self-typed message a natural ordering. compareTo and the FieldComparator overload wrap a
 * comparator in a ComparatorAdapter and call compare with it, while the MessageComparator overload
 * compares self with other under self's schema. The same reference compares as 0 at once.
 */
package app.core;

public interface SortableMessage<T extends SortableMessage<T>> extends Ordered<T> {
    T self();

    @Override
    default int compareTo(T other) {
        T self = self();
        DefaultFieldComparator comparator = DefaultFieldComparator.INSTANCE;
        return self == other ? 0 : self.compare(other, new ComparatorAdapter(comparator));
    }

    Schema<T> schema();

    default int compare(T other, FieldComparator dispatch) {
        T self = self();
        return self == other ? 0 : self.compare(other, new ComparatorAdapter(dispatch));
    }

    default int compare(T other, MessageComparator dispatch) {
        return dispatch.compare(self(), other, self().schema());
    }

    default void accept(MessageVisitor quick) {
        quick.visit(self(), self().schema());
    }
}
