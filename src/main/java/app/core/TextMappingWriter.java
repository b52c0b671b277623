package app.core;

/**
 * A mapping writer that writes text, line by line, into a builder.
 */
public class TextMappingWriter extends MappingWriter {
    public final StringBuilder out = new StringBuilder();

    public void write(String text) {
        out.append(text);
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
