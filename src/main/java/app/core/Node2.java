package app.core;

/** Equivalence of items that order themselves: the same class, and comparing as equal. */
public class Node2 {
    public static boolean equivalent(SortableMessage item, Object other) {
        if (item == other) {
            return true;
        }
        // The exact class must match, so a subclass instance is never equivalent.
        return other != null && other.getClass() == item.getClass() && item.compareTo(other) == 0;
    }
}
