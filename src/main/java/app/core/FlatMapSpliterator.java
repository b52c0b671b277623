/*
 * Flattens a source spliterator by mapping each source element to an inner spliterator and
 * draining that one before pulling the next source element. current holds the inner spliterator
 * being drained, and size is an estimate in which Long.MAX_VALUE means unknown. The static
 * openInner and forEachInner let code outside the class reach the private helpers that set current
 * or drain a mapped element.
 */
package app.core;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public final class FlatMapSpliterator implements Spliterator
{
  public final SpliteratorKind kind;
  public final Spliterator source;
  public final Function mapper;

  public Spliterator current;
  public int         characteristics;
  public long        size;

  public FlatMapSpliterator(final Spliterator current,
                            final Spliterator source,
                            final Function mapper,
                            final int                characteristics,
                            final long size)
  {
    this.kind = SpliteratorKind.DEFAULT;
    this.current = current;
    this.source = source;
    this.mapper = mapper;
    this.characteristics = characteristics;
    this.size = size;
  }

  @Override
  public boolean tryAdvance(final Consumer c) {
    // Drains current first. When current is null or empty, it is cleared and the source is asked
    // for another element through a consumer bound to this spliterator, until an element comes out
    // or the source runs dry.
    do {
      if (this.current != null && this.current.tryAdvance(c)) {
        if (this.size != Long.MAX_VALUE) {
          --this.size;
        }
        return true;
      }
      this.current = null;
    } while (this.source.tryAdvance(new DispatchConsumer7(this,
                                                          2)));
    return false;
  }

  @Override
  public void forEachRemaining(final Consumer c) {
    // Elements the inner spliterator has not yet given go out before the rest of the source.
    if (this.current != null) {
      this.current.forEachRemaining(c);
      this.current = null;
    }
    this.source.forEachRemaining(new TaggedConsumer(this,
                                                    c,
                                                    17));
    this.size = 0L;
  }

  @Override
  public Spliterator trySplit() {
    final Spliterator split = this.source.trySplit();
    Spliterator val = null;
    if (split != null) {
      final int chars = this.characteristics;
      // The split halves are only estimates, so SIZED is dropped.
      final int chars2 = chars & ~Spliterator.SIZED;
      final long size = this.estimateSize();
      long size2;
      if (size < Long.MAX_VALUE) {
        // With a known estimate of 10, the new spliterator gets 5 and this one keeps 5. An unknown
        // size stays Long.MAX_VALUE on both, and this spliterator's characteristics are left
        // unchanged.
        size2 = size / 2L;
        this.size = this.size - size2;
        this.characteristics = chars2;
      } else {
        size2 = size;
      }
      final FlatMapSpliterator spliterator = new FlatMapSpliterator(
          this.current,
          split,
          this.mapper,
          chars2,
          size2);
      // The partly drained inner spliterator now belongs to the returned spliterator, which covers
      // the earlier elements.
      this.current = null;
      val = spliterator;
    } else if (this.current != null) {
      val = this.current;
      this.current = null;
    }
    return val;
  }

  @Override
  public long estimateSize() {
    if (this.current != null) {
      // The estimate never drops below what current still reports, and a negative count is
      // returned as 0.
      this.size =
          Math.max(this.size, this.current.estimateSize());
    }
    return Math.max(this.size, 0L);
  }

  @Override
  public int characteristics() {
    return this.characteristics;
  }

  private void setInner(final Object t) {
    current =  (Spliterator) mapper.apply(t);
  }

  private void forEachMapped(Consumer action,Object val) {
    final Spliterator inner =
        (Spliterator) mapper.apply(val);
    // A null result from the mapper adds no elements.
    if (inner != null) {
      inner.forEachRemaining(action);
    }
  }
  public static void forEachInner(final FlatMapSpliterator t,
                                  final Consumer   c,
                                  final Object val)
  {
    t.forEachMapped(c, val);
  }
  public static void openInner(FlatMapSpliterator t,
                               Object e)
  {
    t.setInner(e);
  }
}
