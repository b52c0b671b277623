package app.core;

import java.util.Iterator;

/**
 * Iterable view over the {@code sources} captured when this instance was constructed.
 */
public final class ChainedIterable extends IterableBase {
  /**
   * The array is held by reference, so later changes to its elements show up in new iterations.
   */
  public final Iterable[] sources;

  /**
   * Creates a chained view over the supplied {@code sources}, captured by reference for later
   * iteration.
   *
   * @param sources iterable sources to chain.
   */
  public ChainedIterable(final Iterable[] sources) {
    this.sources = sources;
  }

  @Override
  public Iterator iterator() {
    // The length is read each time an iterator is created, so each iterator works on the array as
    // it is at that moment.
    return new ChainedIterator(new IteratorState(this, sources.length));
  }
}
