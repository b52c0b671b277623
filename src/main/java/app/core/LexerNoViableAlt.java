package app.core;

/** The lexer found no token that matches the input from startIndex on. */
public class LexerNoViableAlt extends RuntimeException {
    public final RecognizerRef recognizer;
    public final DescribableKey input;
    public final int startIndex;
    public final ConfigSet deadEndConfigs;

    public LexerNoViableAlt(RecognizerRef recognizer, DescribableKey input, int startIndex, ConfigSet deadEndConfigs) {
        this.recognizer = recognizer;
        this.input = input;
        this.startIndex = startIndex;
        this.deadEndConfigs = deadEndConfigs;
    }

    /**
     * The message holds only the index. The recognizer, input and dead-end configs stay on the
     * fields for callers.
     */
    @Override
    public String getMessage() {
        return "LexerNoViableAlt at index " + startIndex;
    }
}
