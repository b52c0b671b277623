package app.core;

import java.util.function.BiFunction;

/**
 * How a new value is combined with the one already in a slot; REPLACE keeps the new one.
 */
public final class ValueCombiner implements BiFunction<Object, Object, Object> {
    public static final ValueCombiner REPLACE = new ValueCombiner();

    @Override
    public Object apply(Object old, Object value) {
        return value;
    }
}
