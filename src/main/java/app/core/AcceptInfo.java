package app.core;

/** What a lexer DFA state accepts: the token type it predicts and the actions to run for it. */
public class AcceptInfo {
    public final int prediction;
    public final ActionChain actions;
    public final int kind;

    /**
     * All three fields are final, so one AcceptInfo can be shared by several DFA states.
     */
    public AcceptInfo(int prediction, ActionChain actions, int kind) {
        this.prediction = prediction;
        this.actions = actions;
        this.kind = kind;
    }
}
