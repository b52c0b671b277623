package app.core;

import java.util.HashSet;
import java.util.function.Function;

public class SetCreator {
    /** For computeIfAbsent: a new empty set for any key. */
    public static final Function FACTORY = key -> new HashSet();

    public static Object VALUE_H;
    public static Object VALUE_N;
    public static Object VALUE_P;
    public static Object VALUE_Q;
    public static Object VALUE_S;
}
