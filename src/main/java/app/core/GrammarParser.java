package app.core;

/** A parser of a grammar: reads its tokens from input while it matches the rule in context. */
public abstract class GrammarParser extends Recognizer<Token3, ParserSimulator> {
    public TokenStream input;
    /** The rule being matched. */
    public TreeNode context;

    /** The token at the current position, not yet consumed. */
    public Token3 currentToken() {
        // input must be set before this is called, or it throws.
        return input.peekToken(1);
    }
}
