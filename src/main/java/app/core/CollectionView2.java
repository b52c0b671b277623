/*
 * Presents the elements of a CountingBag as a Collection, forwarding each call to the bag, so
 * changes made through the view show in the bag and the reverse.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionView2 extends CollectionViewBase {
   public final CountingBag delegate;

   public CollectionView2(CountingBag delegate) {
      super(0, null);
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.delegate.containsAll(collection);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.delegate.elementIterator();
   }

   @Override
   public final boolean remove(Object element) {
      // Passing Integer.MAX_VALUE removes every occurrence of the element, not just one; the
      // result is true when the bag reports a count above zero.
      return this.delegate.removeCount(Integer.MAX_VALUE, element) > 0;
   }

   @Override
   public final int size() {
      // Size is the number of entries in the bag's entry set, not a sum of their counts.
      return this.delegate.entrySet().size();
   }
}
