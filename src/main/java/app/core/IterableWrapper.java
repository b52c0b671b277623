package app.core;

import java.util.Iterator;

public final class IterableWrapper extends IterableBase {
   public final Iterable source;

   public IterableWrapper(Iterable source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      // Each element of the source is mapped lazily as iteration proceeds.
      return new IteratorWrapper(new MappingIterator(this.source.iterator(), new ElementMapper()));
   }
}
