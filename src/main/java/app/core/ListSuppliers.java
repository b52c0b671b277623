package app.core;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListSuppliers {
    /** For computeIfAbsent: a new empty list whatever the key. */
    public static final Function NEW_LIST = key -> new ArrayList();
}
