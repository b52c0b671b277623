package app.core;

import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/** Functions of a map's key and value that give the value to put instead, for Map.replaceAll. */
public final class BiMappers {
    /** Wraps each list value unmodifiable. */
    public static final BiFunction<Object, Object, Object> UNMODIFIABLE_LIST = (key, value) -> Collections.unmodifiableList((List) value);
}
