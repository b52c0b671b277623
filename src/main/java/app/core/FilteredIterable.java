/*
 * An Iterable over the items of source that pass filter; each iterator() call builds a fresh
 * SourceIterator over source and wraps it in a new FilteringIterator.
 */
package app.core;

import java.util.Iterator;
import java.util.function.Predicate;

public final class FilteredIterable implements Iterable {
   public final ActionOwner source;
   public final Predicate filter;

   @Override
   public final Iterator iterator() {
      final ActionOwner source = this.source;
      final Predicate filter = this.filter;
      SourceIterator iterator = SourceIterators.iterate(source, source);
      return new FilteringIterator(iterator, filter);
   }

   public FilteredIterable(ActionOwner source, Predicate filter) {
      super();
      this.source = source;
      this.filter = filter;
   }
}
