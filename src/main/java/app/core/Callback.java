package app.core;

/** A function of one argument, called back with a value. */
public interface Callback<T> {
    Object invoke(Object value);
}
