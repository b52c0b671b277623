/*
 * Single-method callback taking a value provider, a key, a flag and a store.
 */
package app.core;

public interface Emitter2 {
   void emit(ValueProvider provider, ValueKey key, boolean flag, ValueStore store);
}
