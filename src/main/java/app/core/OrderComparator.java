package app.core;

public class OrderComparator {
    /** The position of a kind among the kinds, which are numbered from 1. */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }
}
