package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * NEW_LIST ignores the key and returns a new ArrayList each call.
 */
public class SharedLambdas {
    /** For computeIfAbsent: a new empty list for any key. */
    public static final Function NEW_LIST = key -> new ArrayList();
}
