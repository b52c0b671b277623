package app.core;

/**
 * A failure to recognize input: the recognizer and input it happened in, the rule context, and
 * the token that could not be matched.
 */
public class RecognitionFailure extends RuntimeException {
    public final Object recognizer;
    public final TokenStream input;
    public final TreeNode context;
    /**
     * Not final, since it is set after construction; it stays null when the token came from
     * another recognizer.
     */
    public Object offendingToken;

    public RecognitionFailure(String message, Object recognizer, TokenStream input, TreeNode context) {
        super(message);
        this.recognizer = recognizer;
        this.input = input;
        this.context = context;
    }

    /** The token is kept only when it comes from the recognizer this failure belongs to. */
    public void setOffendingToken(Object recognizer, Object token) {
        // Compared by identity, so an equal but distinct recognizer does not count.
        if (recognizer == this.recognizer) {
            this.offendingToken = token;
        }
    }
}
