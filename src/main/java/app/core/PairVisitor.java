package app.core;

/** Visits two related calls at once. */
public interface PairVisitor {
    void visitPair(AccessCall first, AccessCall second);
}
