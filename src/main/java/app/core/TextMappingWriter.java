package app.core;

import java.util.function.Consumer;

/**
 * A mapping writer that writes text, line by line, into a builder, or to the output it was made
 * for.
 */
public class TextMappingWriter extends MappingWriter {
    public final StringBuilder out = new StringBuilder();
    /** Where the text goes; null keeps it in out. */
    public final Consumer output;

    public TextMappingWriter() {
        this(null);
    }

    public TextMappingWriter(Consumer output) {
        this.output = output;
    }

    public void write(String text) {
        // With an output, write keeps nothing in out, so toString does not show that text.
        if (output != null) {
            output.accept(text);
        } else {
            out.append(text);
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
