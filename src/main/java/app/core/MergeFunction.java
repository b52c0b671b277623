package app.core;

import java.util.function.BinaryOperator;

/** Merges two values met under one key: the later one wins. */
public final class MergeFunction implements BinaryOperator {
    public static final MergeFunction INSTANCE = new MergeFunction();

    @Override
    public Object apply(Object first, Object second) {
        return second;
    }
}
