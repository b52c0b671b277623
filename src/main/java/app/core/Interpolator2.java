package app.core;

/**
 * Computes a value of type T from two values of that type and a float parameter.
 */
public interface Interpolator2<T> {
    T interpolate(float f, T t, T t2);
}
