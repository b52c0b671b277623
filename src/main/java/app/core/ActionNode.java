package app.core;

/** One action a lexer runs when it accepts a token. */
public interface ActionNode {
    void execute(RecognizerRef lexer);

    // True for an action that reads the input position, so it must run where it was matched.
    boolean isPositionDependent();
}
