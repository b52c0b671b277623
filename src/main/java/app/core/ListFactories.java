package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/** Makes a new empty list for any key, as computeIfAbsent needs. */
public final class ListFactories implements Function {
    public static final ListFactories NEW_LIST = new ListFactories();

    @Override
    public Object apply(Object key) {
        return new ArrayList();
    }
}
