package app.core;

/** Gives a term with its variables substituted. */
public interface Substitution {
    Term apply(Term term);
}
