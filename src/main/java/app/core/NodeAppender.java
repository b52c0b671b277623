package app.core;

/** Appends each item as text to the output it was made with, in its style (kind 9: a node's value). */
public class NodeAppender implements Appender {
    public final StringBuilder output;
    public final Style style;
    public final int kind;

    public NodeAppender(StringBuilder output, Style style, int kind) {
        this.output = output;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object appendItem(Object entry) {
        // Appends the item's string form (a null item as "null") and returns the same builder.
        return output.append(entry);
    }
}
