/*
 * Declares operations to test, wrap, unwrap, combine and compare values, and to read a value's map
 * type, entries and values.
 */
package app.core;

import java.util.Map;

public interface Accessor3 {
  boolean isPresent(Object value);

  Object wrap(Object value);

  Object unwrap(Object value);

  Object combine(Object value1, Object value2);

  int compare(int length, Object value1, Object value2);

  MapEntryType<?, ?> getMapType(Object value);

  Map<?, ?> getEntries(Object value);

  Map<?, ?> getValues(Object value);
}
