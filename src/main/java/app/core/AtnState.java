package app.core;

/** The same ATN state under the name and accessor names that the lexer simulator uses. */
public class AtnState extends ATNState {
    public int transitionCount() {
        // Delegates only; this class keeps no state of its own.
        return numberOfTransitions();
    }

    public Transition transitionAt(int i) {
        return transition(i);
    }
}
