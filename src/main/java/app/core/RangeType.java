package app.core;

/** How often a call may happen; CallCountConstraint maps each to a Bound. */
public enum RangeType {
    AT_MOST_ONCE,
    /**
     * EXACTLY_ONCE is the case where AT_MOST_ONCE and AT_LEAST_ONCE both hold.
     */
    EXACTLY_ONCE,
    AT_LEAST_ONCE
}
