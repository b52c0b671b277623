/*
 * Creates an instance of T for a given class.
 */
package app.core;

public interface ClassFactory<T> {
    T create(Class<?> type);
}
