/*
 * Iterator view that maps each Map.Entry from the wrapped iterator to its value; any other element
 * type fails with ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIterator {

  public ValueIterator(final Iterator iterator) {
    super(iterator);
  }

  @Override
  public final Object transform(final Object entry) {
    return ((Map.Entry) entry).getValue();
  }
}
