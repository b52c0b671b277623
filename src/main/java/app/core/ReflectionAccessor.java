/*
 * Interface for reading and writing values by TypedKey or IndexedKey, with key sets, and with
 * sizes and positional access for indexed keys.
 */
package app.core;

public interface ReflectionAccessor {
  Object get(TypedKey<?> key);

  boolean contains(TypedKey<?> key);

  void put(TypedKey<?> key, Object value);

  KeySet keys();

  int sizeOf(IndexedKey key);

  KeySet keysOf(TypedKey<?> key);

  Object getSingle(IndexedKey key);

  Object getAt(IndexedKey key, int index);

  void set(TypedKey<?> key, Object value);

  boolean containsIndexed(IndexedKey key);

  Object getIndexed(IndexedKey key);
}
