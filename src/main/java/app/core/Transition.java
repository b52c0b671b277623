package app.core;

/**
 * An edge of the recognizer's state network, leading to target. The type tells the kind of
 * edge (1 epsilon, 2 range, 3 rule, 4 predicate, 5 atom, 6 action, 7 set, 8 not-set, 9 wildcard,
 * 10 precedence); matches says whether an input symbol may cross it.
 */
public abstract class Transition {
    public ATNState target;

    /**
     * Leaves target null until it is assigned directly.
     */
    public Transition() {
    }

    public Transition(ATNState target) {
        this.target = target;
    }

    public abstract int getType();

    /**
     * The vocabulary bounds are passed so that edges covering many symbols can decide a match.
     */
    public abstract boolean matches(int symbol, int minVocabSymbol, int maxVocabSymbol);
}
