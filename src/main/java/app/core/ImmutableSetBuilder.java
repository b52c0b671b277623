/*
 * Collects non-null items into a SetBuffer and freezes them into a FrozenSet. The built flag makes
 * the next append work on a copy, so a set returned by build is not changed by later appends.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class ImmutableSetBuilder extends AbstractFlow {

    public SetBuffer buffer;
    public boolean built;

    public ImmutableSetBuilder(int ignored) {
        super(3);
        buffer = new HashSetBuffer(4);
    }

    public final ImmutableSetBuilder appendItem(Object item) {
        Objects.requireNonNull(item);
        // copy the buffer once it has been handed out by build()
        if (built) {
            buffer = buffer.copy();
            built = false;
        }

        // The field takes whatever add returns, so the buffer object may change here.
        buffer = buffer.add(item);
        return this;
    }

    public final ImmutableSetBuilder appendAll(Set<?> items) {
        for (Object item : items) {
            appendItem(item);
        }
        return this;
    }

    public final ImmutableSetBuilder appendItems(Object... items) {
        for (Object item : items) {
            appendItem(item);
        }
        return this;
    }

    public final FrozenSet build() {
        built = true;
        buffer = buffer.review();
        return buffer.build();
    }
}
