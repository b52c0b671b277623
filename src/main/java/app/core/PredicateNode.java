package app.core;

/**
 * A transition guarded by a semantic predicate: the rule it is in and the predicate's index. No
 * input symbol crosses it; it is taken only when the predicate holds.
 */
public class PredicateNode extends Transition {
    public final int depth;
    public final int index;

    public PredicateNode(ATNState target, int depth, int index) {
        super(target);
        this.depth = depth;
        this.index = index;
    }

    @Override
    public int getType() {
        // The type code of every predicate transition, subclasses included unless they override
        // it.
        return 4;
    }

    @Override
    public boolean matches(int symbol, int minVocabSymbol, int maxVocabSymbol) {
        // Never matches an input symbol, whatever the vocabulary range; only the predicate
        // decides.
        return false;
    }
}
