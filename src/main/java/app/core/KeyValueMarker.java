/*
 * A marker interface with no methods, parameterised by a key type and a value type.
 */
package app.core;

public interface KeyValueMarker<K, V> {

}
