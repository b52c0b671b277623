/*
 * Callback that takes an object together with an int index.
 */
package app.core;

public interface IndexedConsumer2 {
    void accept(Object obj, int i);
}
