package app.core;

import java.util.List;

public final class TextOutput {
    private TextOutput() {
    }

    /** Moves the text built so far into the printer's lines and empties the builder. */
    public static void flush(StringBuilder builder, List<Object> lines, TextPrinter printer) {
        // Adds the text even when it is empty; endStatement checks for that before calling.
        lines.add(builder.toString());
        // Reset so the next statement starts from an empty builder.
        builder.setLength(0);
    }
}
