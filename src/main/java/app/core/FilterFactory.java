package app.core;

import java.util.function.Predicate;

/** Shared predicates over types and declarations. */
public class FilterFactory {
    /** Accepts everything. */
    public static final Predicate ALWAYS_TRUE = item -> true;
}
