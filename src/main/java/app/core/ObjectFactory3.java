/*
 * Ignores the requested class and returns a new DefaultService, cast to the requested type, on
 * each call.
 */
package app.core;

public final class ObjectFactory3 implements ServiceLocator {

    public <T extends AttributeHolder> T getService(Class<T> clazz) {
        return (T) new DefaultService();
    }
}
