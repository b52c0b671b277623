/*
 * Three queries on a key-value container: key lookup, value lookup and emptiness.
 */
package app.core;

public interface MapLike {
    boolean containsKey(Object key);
    boolean containsValue(Object value);
    boolean isEmpty();
}
