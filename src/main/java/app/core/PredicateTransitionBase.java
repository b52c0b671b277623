package app.core;

/** A predicate transition as the failed-predicate report reads it. */
public class PredicateTransitionBase extends PredicateNode {
    public PredicateTransitionBase(int depth, int index) {
        super(depth, index);
    }
}
