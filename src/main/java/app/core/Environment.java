package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the lazily created lists of a class tree.
 */
public class Environment {
    /** Adds the element to the list, creating the list first when there is none yet. */
    public static <T> List<T> append(List<T> list, T element) {
        List<T> result = list == null ? new ArrayList<>(1) : list;
        result.add(element);
        return result;
    }
}
