package app.core;

import java.util.function.Function;

/** Applies the first function, then the second to its result. */
public class ComposedFunction implements Function {
    public final Object first;
    public final Object second;
    public final int kind;

    public ComposedFunction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // first runs before second, and kind plays no part. A non-Function throws
        // ClassCastException here, not at construction.
        return ((Function) second).apply(((Function) first).apply(value));
    }
}
