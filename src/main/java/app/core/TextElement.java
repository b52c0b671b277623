package app.core;

/**
 * A piece of source text with flags telling how it was written.
 */
public class TextElement {
    public final String text;
    public final int flags;

    public TextElement(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return text;
    }
}
