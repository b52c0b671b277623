package app.core;

/**
 * A transition into a rule: target is the rule's start state and followState the state the rule
 * returns to.
 */
public final class IntervalRange extends Transition {
    public final int ruleIndex;
    public final ATNState followState;
    /** A tail call, which needs no return state while the context has an empty path. */
    public boolean dirty;

    public IntervalRange(ATNState ruleStart, int ruleIndex, ATNState followState) {
        super(ruleStart);
        this.ruleIndex = ruleIndex;
        this.followState = followState;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean matches(int symbol, int minVocabSymbol, int maxVocabSymbol) {
        return false;
    }
}
