/*
 * Looks up values by int index, exposes them as an Integer-keyed Map and reports emptiness.
 */
package app.core;

import java.util.Map;

public interface IndexedValues<T> {
  public T get(int idx);
  public Map<Integer, T> asMap();
  public boolean isEmpty();
}
