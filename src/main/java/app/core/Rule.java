package app.core;

/** A rewrite rule of the code transformer: it fires on a match of its pattern. */
public interface Rule {
    /** Applies the rule at match; false when its pattern is not found there. */
    boolean apply(Match match);

    /** Clears what the rule kept from earlier matches. */
    void reset();
}
