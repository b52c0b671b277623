package app.core;

/** How two symbols are unified; the outcome is recorded in the unification state. */
public interface RuleStrategy {
    boolean unify(Symbol source, Symbol otherSource, UnificationState state);
}
