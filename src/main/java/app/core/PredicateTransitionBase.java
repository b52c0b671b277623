package app.core;

/** A predicate transition as the failed-predicate report reads it. */
public class PredicateTransitionBase extends PredicateNode {
    /**
     * Adds nothing; the type code and matching come from PredicateNode.
     */
    public PredicateTransitionBase(ATNState target, int depth, int index) {
        super(target, depth, index);
    }
}
