package app.core;

import java.util.function.BiConsumer;

/** Writes one item of a metadata list at the indent it is given (kind 3: the item as text). */
public class KmItemAppender implements BiConsumer {
    public final StringBuilder builder;
    public final int kind;

    public KmItemAppender(StringBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object indent, Object item) {
        // Ignores both the indent and kind; the item goes in as its string form.
        builder.append(item);
    }
}
