/*
 * Iterates over only those source elements that pass the predicate, keeping one match fetched
 * ahead. The constructor and each next call advance to the following match. A null nextItem stands
 * for the end, so hasNext turns false once advance returns null, which includes the case of a
 * passing element that is itself null.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

public final class FilteringIterator
  implements Iterator
{
  public final Iterator delegate;
  public final Predicate predicate;
  public Object nextItem;
  
  public FilteringIterator(Iterator sourceIterator, Predicate filter)
  {
    delegate = sourceIterator;
    predicate = filter;
    nextItem = advance();
  }
  
  public final Object advance()
  {
    while (delegate.hasNext())
    {
      Object localObject = delegate.next();
      if (predicate.test(localObject)) {
        return localObject;
      }
    }
    return null;
  }
  
  @Override
  public final boolean hasNext()
  {
    return nextItem != null;
  }
  
  @Override
  public final Object next()
  {
    Object localObject = nextItem;
    if (localObject != null)
    {
      nextItem = advance();
      return localObject;
    }
    // Reached when no match remains.
    throw new NoSuchElementException();
  }
}
