package app.core;

import java.util.function.BinaryOperator;

/** Merges what three inputs give into one result. */
public interface MergeFunction {
    /** Merges two values met under one key: the later one wins. */
    BinaryOperator INSTANCE = (first, second) -> second;

    Object merge(Object first, Object second, Object third);
}
