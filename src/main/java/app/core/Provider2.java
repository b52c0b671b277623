/*
 * A one-method supplier interface; get2 returns a value of type T.
 */
package app.core;

public interface Provider2<T> {
    T get2();
}
