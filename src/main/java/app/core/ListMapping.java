package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Maps lists element by element. */
public class ListMapping {
    /** A new list holding fn applied to each element of list, in order. */
    public static List mapToList(List list, Function fn) {
        // Sized to the input so the list does not grow; the input is left unchanged, and null
        // results are kept in their place.
        List result = new ArrayList(list.size());
        for (Object element : list) {
            result.add(fn.apply(element));
        }
        return result;
    }
}
