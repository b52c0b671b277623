package app.core;

import java.util.HashSet;
import java.util.function.Function;

public class SetCreator {
    /** For computeIfAbsent: a new empty set for any key. */
    public static final Function FACTORY = key -> new HashSet();
}
