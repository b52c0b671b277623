/*
 * Presents one parameter of a reflected method as an AccessibleObject. The parameter's name is
 * read once, at construction, by calling getParameters and Parameter.getName through reflection.
 * Annotations come from the method's per-parameter annotation array, and accessibility is read
 * from and written to the method itself.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class MethodParameter extends AccessibleObject {

    public int flags;
    public final Method method;
    public final int index;
    public final String name;

    public MethodParameter(Method method, int index) {
        this.method = method;
        this.index = index;
        // This default name stays when any step of the reflective lookup throws; for example,
        // index 2 gives "arg2".
        String name1 = "arg" + index;
        try {
            // getParameters and Parameter are reached through reflection, so any exception from
            // these calls falls back to the default name. That includes a method missing on the
            // running platform and an index out of range.
            Method getParameters = Method.class.getMethod("getParameters");
            Object parameter = getParameters.invoke(method);
            Object o = Array.get(parameter, index);

            Class<?> parameter1 = Class.forName("java.lang.reflect.Parameter");
            Method getName = parameter1.getDeclaredMethod("getName");
            name1 = (String) getName.invoke(o);
        } catch (Exception ignored) {
        }
        this.name = name1;
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        Annotation[] declaredAnnotations = this.getDeclaredAnnotations();
        for (Annotation declaredAnnotation : declaredAnnotations) {
            // The first declared annotation whose runtime class is assignable to the requested
            // type is returned; when none matches, the result is null.
            if (!annotationClass.isAssignableFrom(declaredAnnotation.getClass())) {
                continue;
            }
            return annotationClass.cast(declaredAnnotation);
        }
        return null;
    }

    @Override
    public Annotation[] getDeclaredAnnotations() {
        Annotation[][] t = this.method.getParameterAnnotations();
        // An index past the method's parameter count throws here, while the constructor swallows
        // that case.
        return t[this.index];
    }

    @Override
    public boolean isAccessible() {
        return this.method.isAccessible();
    }

    @Override
    public void setAccessible(boolean flag) {
        this.method.setAccessible(flag);
    }

    @Override
    public String toString() {
        return this.method.toString() + ":" + this.name;
    }
}
