/*
 * Single-method interface that maps one input of type T to a result of type R.
 */
package app.core;

public interface Transformer4<T, R> {
   R transform(T input);
}
