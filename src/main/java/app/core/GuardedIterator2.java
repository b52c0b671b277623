/*
 * Wraps an iterator so every read passes straight through, while remove first asks the guard, as a
 * LazyMap, to confirm it is mutable.
 */
package app.core;

import java.util.Iterator;

public class GuardedIterator2<E> implements Iterator<E> {
   public final Iterator<E> delegate;
   public final MutationGuard guard;

   public GuardedIterator2(MutationGuard guard, Iterator<E> delegate) {
      this.guard = guard;
      this.delegate = delegate;
   }

   @Override
   public boolean equals(Object other) {
      return this.delegate.equals(other);
   }

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public E next() {
      return this.delegate.next();
   }

   /**
    * The cast throws ClassCastException unless the guard is a LazyMap, and the check runs before
    * anything is removed.
    */
   @Override
   public void remove() {
      ((LazyMap)this.guard).checkMutable();
      this.delegate.remove();
   }

   @Override
   public String toString() {
      return this.delegate.toString();
   }
}
