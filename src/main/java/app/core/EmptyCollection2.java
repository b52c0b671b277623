/*
 * Base for boolean collections that are always empty: size and hashCode are zero, contains is
 * false, and iterator and toArray return shared empty instances. Bulk add, remove and retain throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;

public abstract class EmptyCollection2 extends AbstractBooleanCollection {
  @Override
  public final int size() {
    return 0;
  }

  @Override
  public final void clear() {
  }

  @Override
  public final BooleanIterator iterator() {
    return BooleanIterators.EMPTY;
  }

  @Override
  public final Object[] toArray() {
    return EmptyArrays.OBJECTS;
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final boolean contains(boolean value) {
    return false;
  }
}
