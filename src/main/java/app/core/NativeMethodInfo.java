package app.core;

import java.lang.reflect.Method;

/** A reflected method, as the class info caches it. */
public class NativeMethodInfo {
    public final Method method;

    public NativeMethodInfo(Method method) {
        this.method = method;
    }

    public String getName() {
        return method.getName();
    }

    /**
     * In declaration order, as Method.getParameterTypes gives them.
     */
    public Class[] getNativeParameterTypes() {
        return method.getParameterTypes();
    }
}
