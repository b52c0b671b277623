package app.core;

import java.util.Arrays;
import java.util.List;

public class ArraySupport {
    // A fixed-size list backed by a new array of that many null slots.
    public static List ofSize(int size) {
        // set works on the list, while add and remove throw.
        return Arrays.asList(new Object[size]);
    }
}
