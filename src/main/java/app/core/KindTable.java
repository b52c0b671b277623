package app.core;

/** Kinds numbered from 1 to a count. */
public final class KindTable {
    public static int[] ordinals(int count) {
        int[] ordinals = new int[count];
        // Gives 0 to count-1, one below each kind; count 0 gives an empty array.
        for (int i = 0; i < count; i++) ordinals[i] = i;
        return ordinals;
    }
}
