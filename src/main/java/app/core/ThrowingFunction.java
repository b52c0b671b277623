/*
 * Generic one-argument function from T to R, also parameterized by a Throwable type E.
 */
package app.core;

public interface ThrowingFunction<T, R, E extends Throwable> {
    R apply(T input);
}
