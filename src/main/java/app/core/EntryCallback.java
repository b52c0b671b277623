/*
 * Callback handed a single entry node of the given key and value types.
 */
package app.core;

public interface EntryCallback<K, V> {
   void accept(EntryNode<K, V> entry);
}
