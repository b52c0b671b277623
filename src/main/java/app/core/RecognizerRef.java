package app.core;

/** The recognizer a simulator reports to; grammars override sempred for their predicates. */
public abstract class RecognizerRef {
    public boolean sempred(RuleContext localctx, int ruleIndex, int predIndex) {
        // By default every predicate passes, so a grammar without predicates needs no override.
        return true;
    }
}
