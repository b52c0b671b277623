package app.core;

/** Starts the options of a shrink pass; the pass reads its settings from its own constructor. */
public class PassBuilder {
    // The argument only tells this constructor apart; it is always null.
    public PassBuilder(Object marker) {
    }
}
