package app.core;

/** A transition that runs a lexer action; index is the action's position in the lexer's action table. */
public class ActionTransition extends Transition {
    public int index;

    @Override
    public int getType() {
        return 6;
    }

    // An action consumes no input, so no symbol crosses it.
    @Override
    public boolean matches(int symbol, int minVocabSymbol, int maxVocabSymbol) {
        return false;
    }
}
