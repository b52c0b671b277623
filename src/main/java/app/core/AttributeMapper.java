package app.core;

import java.util.function.Function;

/** Maps a statement's part through the attributes; kind 0 resolves a pattern (CodeBlock). */
public class AttributeMapper implements Function {
    public final Attributes2 attributes;
    public final int kind;

    public AttributeMapper(Attributes2 attributes, int kind) {
        this.attributes = attributes;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                // value must be a CodeBlock, or the cast throws ClassCastException.
                return ((CodeBlock) value).resolve(attributes);
            default:
                // Only kind 0 is handled. Any other kind fails on the first apply, not at
                // construction.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
