/*
 * Iterates a multimap view's entries through a delegate iterator, and supports remove by removing
 * the last returned entry's key from the owning view.
 */
package app.core;

import java.util.Iterator;

public final class RemovableIterator extends AbstractFlow implements Iterator {
     public final Iterator delegate;
     public MultimapEntry lastReturned;
     public final MultimapView owner;

     public RemovableIterator(MultimapView transformedMultimap, Iterator delegate) {
          super(5);
          this.owner = transformedMultimap;
          this.delegate = delegate;
     }

     @Override
     public boolean hasNext() {
          return this.delegate.hasNext();
     }

     @Override
     public Object next() {
          lastReturned = (MultimapEntry) this.delegate.next();
          return lastReturned;
     }

     @Override
     public void remove() {
          // remove needs a call to next() since the last remove; clearing lastReturned afterwards
          // makes a second remove in a row fail this check.
          ArrayIterators.checkState("no calls to next() since the last call to remove()", lastReturned != null);
          this.owner.removeKey(lastReturned.key());
          lastReturned = null;
     }

     @Override
     public Object backingObject() {
          return this.delegate;
     }
}
