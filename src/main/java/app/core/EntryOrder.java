package app.core;

import java.util.Comparator;

/**
 * The order of list entries, chosen by kind. Kind 1 orders entries by key: comparable keys in
 * their natural order, other keys by their text.
 */
public class EntryOrder implements Comparator<ListEntry> {
    public final int kind;

    public EntryOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ListEntry first, ListEntry second) {
        switch (kind) {
            case 1: {
                Object a = first.getKey();
                Object b = second.getKey();
                // compareTo is only used on same-class keys, so mixed types never throw
                // ClassCastException; a null first key fails instanceof.
                if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
                    return ((Comparable) a).compareTo(b);
                }
                // Mixed keys compare as text, e.g. Integer 10 before Long 9 since "10" < "9"; a
                // null key compares as "null".
                return String.valueOf(a).compareTo(String.valueOf(b));
            }
            default:
                // Any other kind keeps the order the entries were added in.
                return 0;
        }
    }
}
