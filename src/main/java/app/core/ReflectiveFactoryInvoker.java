/*
 * Allocates instances by invoking a static factory method with the requested class and a fixed
 * index.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveFactoryInvoker extends ObjectAllocator {
    public final int index;
    public final Method method;

    public ReflectiveFactoryInvoker(Method method, int i) {
        this.method = method;
        this.index = i;
    }

    @Override
    public <T> T instantiate(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        // Classes rejected by checkInstantiable never reach the factory.
        ObjectAllocator.checkInstantiable(cls);
        // A null receiver requires a static method; with index 3 this calls method(cls, 3) and
        // casts the result to T unchecked.
        return (T) this.method.invoke(null, cls, Integer.valueOf(this.index));
    }
}
