package app.core;

/**
 * Text collected piece by piece.
 */
public class TextBuffer {
    public final StringBuilder builder = new StringBuilder();

    public TextBuffer append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
