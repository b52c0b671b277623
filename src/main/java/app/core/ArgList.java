package app.core;

import java.util.Arrays;

/** The arguments of a call, in the order written. */
public class ArgList extends ArgsExpr {
    public ArgList(Options3... arguments) {
        // Arrays.asList wraps the array, so the list is fixed-size, and later writes to the array
        // show in it.
        super(Arrays.asList(arguments));
    }
}
