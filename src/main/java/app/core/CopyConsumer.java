package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A BiConsumer that picks its body by kind: 9 puts an entry into the map copy under the type the
 * lens maps its key to.
 */
public final class CopyConsumer implements BiConsumer {
    public final Object source;
    public final Object target;
    public final int kind;

    public CopyConsumer(Object source, Object target, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        // Only kind 9 has a body. Any other kind is accepted at construction and throws only once
        // accept runs.
        switch (this.kind) {
            case 9:
                ((Map) this.target).put(((MappingLens) this.source).lookupType((AccessKind) key), value);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
