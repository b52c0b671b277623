/*
 * Single-method consumer whose second type parameter is bounded by Throwable; accept itself
 * declares no throws clause.
 */
package app.core;

public interface ThrowingConsumer<T, E extends Throwable> {

    void accept(T t);
}
