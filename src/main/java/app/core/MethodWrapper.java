package app.core;

import java.lang.reflect.Method;

/** A method together with the outer object it was found through. */
public class MethodWrapper {
    /**
     * The object the method was found through.
     */
    public final Object outer;
    public final Method method;

    public MethodWrapper(Object outer, Method method) {
        this.outer = outer;
        this.method = method;
    }
}
