/*
 * ListIterator over a WrappedList's items that checks before each call that the list still uses
 * the same backing collection, and throws ConcurrentModificationException otherwise. Adds also
 * update the owning multimap's size count and call addToMap when the list stops being empty.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;

public final class MonitoredListIterator extends CheckedIterator implements ListIterator {

  public final WrappedList collection;

  public MonitoredListIterator(final WrappedList w, final int n) {
    super(w, ((List)w.items).listIterator(n));
    this.collection = w;
  }

  public MonitoredListIterator(final WrappedList w) {
    super(w);
    this.collection = w;
  }

  @Override
  public final void add(final Object o) {
    // Emptiness is read before the add, because afterwards the list can no longer be empty.
    final boolean empty = this.collection.isEmpty();
    this.checkedDelegate().add(o);
    // Each add bumps the multimap's size count by one.
    MapUtils.incrementSize(this.collection.multimap);
    // Only the first element added to an empty list triggers addToMap.
    if (empty) {
      this.collection.addToMap();
    }
  }

  // Fails fast when the backing collection was replaced since this iterator was created.
  public final ListIterator checkedDelegate() {
    // refreshIfEmpty runs before the check, and the current items are then compared by identity
    // against the collection stored at creation.
    this.owner.refreshIfEmpty();
    if (this.owner.items == this.expectedModCount) {
      return (ListIterator) this.delegate;
    }
    throw new ConcurrentModificationException();
  }

  /**
   * Every navigation and set call goes through checkedDelegate, so each one fails fast in the same
   * way.
   */
  public final boolean hasPrevious() {
    return this.checkedDelegate().hasPrevious();
  }

  public final int nextIndex() {
    return this.checkedDelegate().nextIndex();
  }

  public final Object previous() {
    return this.checkedDelegate().previous();
  }

  public final int previousIndex() {
    return this.checkedDelegate().previousIndex();
  }

  public final void set(final Object o) {
    this.checkedDelegate().set(o);
  }
}
