/*
 * Wraps a source Spliterator so each element handed out passes through mapper. tryAdvance and
 * forEachRemaining wrap the caller's consumer together with the mapper, splits become new
 * MappingSpliterators sharing the same mapper, and the size estimate comes straight from the
 * source.
 */
package app.core;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public final class MappingSpliterator implements Spliterator {
    public final Spliterator source;
    public final Function mapper;

    public MappingSpliterator(Spliterator source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final boolean tryAdvance(Consumer action) {
        return this.source.tryAdvance(new MappingConsumer(action, this.mapper, 6));
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        this.source.forEachRemaining(new HookCallback(action, this.mapper, 13));
    }

    @Override // java.util.Spliterator
    public final Spliterator trySplit() {
        Spliterator split = this.source.trySplit();
        // A null split from the source means it cannot split, so null is returned as well.
        return split != null ? new MappingSpliterator(split, this.mapper) : null;
    }

    @Override // java.util.Spliterator
    public final long estimateSize() {
        return this.source.estimateSize();
    }

    @Override // java.util.Spliterator
    public final int characteristics() {
        // -262 is ~261, and 261 is 0x105 = DISTINCT | SORTED | NONNULL, so those three flags are
        // cleared while all others from the source are kept.
        return this.source.characteristics() & -262;
    }
}
