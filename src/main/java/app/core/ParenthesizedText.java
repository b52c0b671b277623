package app.core;

/** The source text kept after the inner expression, up to the closing parenthesis. */
public class ParenthesizedText {
    public final String text;

    public ParenthesizedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns the kept text unchanged, so printing it reproduces the source.
        return text;
    }
}
