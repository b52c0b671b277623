/*
 * Wraps a Set and forwards most calls to it unchanged. contains and remove differ: a null element,
 * or one that makes the delegate throw ClassCastException or NullPointerException, is treated as
 * absent and gives false. containsAll is built on that lenient contains, and removeAll goes
 * through Environment2.removeAllFrom with this wrapper as the target. unwrap hands back the
 * wrapped set itself.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class DelegatingSet extends Config implements Set, Collection {
   public final Set delegate;

   @Override
   public final boolean add(Object element) {
      return this.delegate.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      return this.delegate.addAll(elements);
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public boolean containsAll(Collection elements) {
      // Routes through this.contains rather than the delegate, so a null or rejected element makes
      // the answer false instead of throwing.
      return this.containsAllElements(elements);
   }

   public final boolean containsAllElements(Collection elements) {
      // Stops at the first missing element; an empty collection gives true.
      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check comes first; otherwise the delegate's equals decides, which keeps
      // equals consistent with hashCode, which also comes from the delegate.
      return other == this || this.delegate.equals(other);
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.delegate.iterator();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      return this.delegate.retainAll(elements);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   // Null elements and elements the delegate rejects count as absent.
   @Override
   public final boolean contains(Object element) {
      boolean found = false;
      if (element != null) {
         Collection target = this.delegate;
         Objects.requireNonNull(target);
         try {
            found = target.contains(element);
         } catch (ClassCastException | NullPointerException ignored) {
         }
      }

      return found;
   }

   @Override
   public final boolean remove(Object element) {
      // Same lenient handling as contains: a null or rejected element returns false and leaves the
      // set unchanged.
      boolean removed = false;
      if (element != null) {
         Collection target = this.delegate;
         Objects.requireNonNull(target);
         try {
            removed = target.remove(element);
         } catch (ClassCastException | NullPointerException ignored) {
         }
      }

      return removed;
   }

   @Override
   public final Object[] toArray() {
      return this.delegate.toArray();
   }

   @Override
   public final Object[] toArray(Object[] target) {
      return this.delegate.toArray(target);
   }

   @Override
   public final Object unwrap() {
      return this.delegate;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      // A null collection fails here before anything is removed.
      Objects.requireNonNull(elements);
      return Environment2.removeAllFrom(this, elements);
   }

   public DelegatingSet(Set set) {
      super(5);
      this.delegate = set;
   }
}
