package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    /**
     * capacity only sizes the backing array and the list starts empty; a negative capacity throws
     * IllegalArgumentException.
     */
    public static List create(int capacity) {
        return new ArrayList(capacity);
    }
}
