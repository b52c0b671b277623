package app.core;

import java.util.function.Predicate;

public class NodeFilter {
    /** A default method: an instance method that is neither direct nor abstract. */
    public static final Predicate<Binding> KIND_2 = binding -> !binding.isDirect() && !binding.isAbstract();
    /** A dup of a single-slot value (the bottom one of three in a row). */
    public static final Predicate<Expr> KIND_0 = expr -> expr instanceof MatchedNode && ((MatchedNode) expr).isSingleSlot();
    /** A dup of a single-slot value (the middle one of three in a row). */
    public static final Predicate<Expr> TYPE_CHECK_I = KIND_0;

    /** An instruction that is a call (asInvoke() gives it). */
    public static final Predicate<Expr> INVOKE = expr -> expr.asInvoke() != null;
}
