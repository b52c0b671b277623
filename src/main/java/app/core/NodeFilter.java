package app.core;

import java.util.function.Predicate;

public class NodeFilter {
    /** A default method: an instance method that is neither direct nor abstract. */
    public static final Predicate<Binding> KIND_2 = binding -> !binding.isDirect() && !binding.isAbstract();

    /** An instruction that is a call (asInvoke() gives it). */
    public static final Predicate<Expr> INVOKE = expr -> expr.asInvoke() != null;
}
