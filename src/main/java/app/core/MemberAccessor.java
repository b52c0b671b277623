package app.core;

import java.util.Map;
import java.util.function.Function;

/** Readers of single members: config values as ints, and map entries by key. */
public final class MemberAccessor {
    /**
     * Both readers are the same getter, FieldGetter.KIND_20.
     */
    public static final Function<ConfigValue, Integer> showType = FieldGetter.KIND_20;

    public static final Function<ConfigValue, Integer> loaderType = FieldGetter.KIND_20;

    /** For sorting entries by their key. */
    public static final Function<Map.Entry, Comparable> KEY = entry -> (Comparable) entry.getKey();

    /**
     * Never instantiated; only its static members are used.
     */
    private MemberAccessor() {
    }
}
