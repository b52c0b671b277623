package app.core;

import java.util.function.Predicate;

/**
 * Only re-exposes NodeFilter.KIND_0 under another name.
 */
public class OperandFilter {
    /** A dup of a single-slot value. */
    public static final Predicate<Expr> KIND = NodeFilter.KIND_0;
}
