package app.core;

/** How two symbols are unified; the outcome is recorded in the unification state. */
public interface RuleStrategy {
    /**
     * The result and the state together give the outcome of unifying source with otherSource.
     */
    boolean unify(GraphSymbol source, GraphSymbol otherSource, UnificationState state);
}
