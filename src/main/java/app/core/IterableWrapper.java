package app.core;

import java.util.Iterator;

public final class IterableWrapper extends IterableBase {
   public final Iterable source;

   public IterableWrapper(Iterable source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      // The elements of each iterable of the source, one iterable after the other; each iterator is
      // taken only when the one before it is used up.
      return new ChainedIterator(new MappingIterator(this.source.iterator(), new IterableIterators()));
   }
}
