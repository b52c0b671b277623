package app.core;

import java.util.List;

/** The parse settings of the current thread, and list access from either end. */
public final class JsonState {
    /**
     * Each thread starts at depth 0, and a value set on one thread is not seen on others.
     */
    public static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    public static void setDepth(int depth) {
        DEPTH.set(depth);
    }

    public static int getDepth() {
        return DEPTH.get();
    }

    /** A negative index counts from the end: -1 is the last element. */
    public static Object get(List list, int index) {
        // With size 5, index -1 gives element 4; an index below -size still fails.
        return list.get(index < 0 ? list.size() + index : index);
    }
}
