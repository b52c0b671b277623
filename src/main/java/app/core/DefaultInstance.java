/*
 * Holds one shared DefaultInstance built on SingletonBase.
 */
package app.core;

public final class DefaultInstance extends SingletonBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
