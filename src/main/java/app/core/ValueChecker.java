/*
 * A value source that can also check a key at a given index.
 */
package app.core;

public interface ValueChecker<K, V> extends ValueSource<V> {
  boolean check(K key, int index);
}
