package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class ListUtils {
    /** Adds the element, first making the list when it is still null; keep the returned list. */
    public static List append(List list, Object element) {
        // Starts at capacity 1, since a list made here holds just this element.
        if (list == null) list = new ArrayList(1);
        list.add(element);
        return list;
    }

    /** A modifiable list of the elements; an empty list for null. */
    public static ArrayList asList(Object[] elements) {
        // Copies the elements, so changes to the list leave the array untouched and the reverse.
        return elements == null ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    /** Fails on the first null element of a non-null array. */
    public static void checkNoNulls(Object[] elements) {
        // A null array counts as having no elements and passes.
        if (elements == null) return;
        for (int i = 0; i < elements.length; i++) {
            // Reports the index of the first null; later elements are not checked.
            if (elements[i] == null) throw new NullPointerException("Element " + i + " is null");
        }
    }

    /**
     * A new list of the mapped elements in the source's iteration order; the source is not
     * changed.
     */
    public static List map(Collection source, Function mapper) {
        List result = new ArrayList(source.size());
        for (Object element : source) result.add(mapper.apply(element));
        return result;
    }
}
