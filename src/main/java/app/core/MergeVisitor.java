package app.core;

/** Folds a value with two more into a result. */
public interface MergeVisitor {
    Object apply3(Object init, Object arg1, Object arg2);

    /** As a merge strategy: picks the target among the candidates, given the preliminary best. */
    default Object choose(ActionContext context, Iterable candidates, Edge best) {
        // Passes context, candidates and best as init, arg1 and arg2, in that order.
        return apply3(context, candidates, best);
    }
}
