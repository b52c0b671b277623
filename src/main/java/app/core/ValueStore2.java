/*
 * Stores values and reads them back by integer slot and type.
 */
package app.core;

public interface ValueStore2 {

  <T> void put(T value);

  void clear();

  void remove(int targetDepth);

  <T> T get(int slot, Class<T> kind);

  <T> T getOrNull(int slot, Class<T> kind);
}
