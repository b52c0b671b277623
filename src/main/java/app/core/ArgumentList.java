package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/** The values passed to a call, in order. */
public class ArgumentList extends ArrayList<StackValue> {

    public static ArgumentList create() {
        return new ArgumentList();
    }

    public static ArgumentList of(StackValue... values) {
        ArgumentList list = new ArgumentList();
        // The values are copied into a new list, so later writes to the array do not show in it.
        list.addAll(Arrays.asList(values));
        return list;
    }

    /** The values in order, for calls whose inputs are IR values of any kind. */
    public static java.util.List<StepRef> of(StepRef... values) {
        // Returns a plain ArrayList copy, not an ArgumentList, so it can grow.
        return new ArrayList<>(Arrays.asList(values));
    }
}
