/*
 * Adapts a primitive int spliterator into an object spliterator, so each int from the delegate
 * goes through the mapper before it reaches the caller's action. Size estimates and splitting come
 * from the delegate. Each piece split off gets a new adapter with the same mapper, flags and
 * comparator, so all pieces report the same characteristics.
 */
package app.core;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public final class IntSpliteratorAdapter implements Spliterator {
   public final Spliterator.OfInt delegate;
   public final IntFunction mapper;
   public final int flags;
   public final Comparator comparator;

   @Override
   public final int characteristics() {
      // The fixed bits 0x4050 are always added to the given flags; bit 4, which getComparator
      // checks, can only come from flags.
      return this.flags | 0x4050;
   }

   @Override
   public final long estimateSize() {
      return this.delegate.estimateSize();
   }

   @Override
   public final void forEachRemaining(Consumer action) {
      Spliterator.OfInt delegate = this.delegate;
      IntFunction mapper = this.mapper;
      delegate.forEachRemaining(new MappingIntConsumer(action, mapper));
   }

   @Override
   public final Comparator getComparator() {
      // Unless bit 4 is set this always throws, so the stored comparator, which may be null, is
      // returned only when that bit is present.
      if (!this.hasCharacteristics(4)) {
         throw new IllegalStateException();
      } else {
         return this.comparator;
      }
   }

   @Override
   public final boolean tryAdvance(Consumer action) {
      Spliterator.OfInt delegate = this.delegate;
      IntFunction mapper = this.mapper;
      return delegate.tryAdvance(new ComposedIntConsumer(action, mapper));
   }

   @Override
   public final Spliterator trySplit() {
      Spliterator.OfInt split = this.delegate.trySplit();
      // A null split means the delegate could not split, and that null is passed on unchanged.
      return split == null ? null : new IntSpliteratorAdapter(split, this.mapper, this.flags, this.comparator);
   }

   public IntSpliteratorAdapter(Spliterator.OfInt delegate, IntFunction mapper, int flags, Comparator comparator) {
      this.mapper = mapper;
      this.flags = flags;
      this.comparator = comparator;
      this.delegate = delegate;
   }
}
