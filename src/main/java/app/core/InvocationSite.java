package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A call site bound to one method of a receiver: its context names the method (name and JVM
 * descriptor), and invoke calls the receiver's method of that name and descriptor.
 */
public class InvocationSite {
    public final Object receiver;
    public final Context context;

    public InvocationSite(Object receiver, String methodName, String descriptor) {
        this.receiver = receiver;
        // This descriptor is only stored; invoke matches on the descriptor passed to it instead.
        this.context = new Context(new MethodName(methodName, descriptor));
    }

    /** Calls the receiver's method named by the context whose descriptor is the one given. */
    public Object invoke(String descriptor, Object[] args) {
        String name = context.method.name;
        // Walks from the receiver's class up to Object, so a subclass's method shadows an
        // inherited one with the same name and descriptor. Interface default methods are not
        // searched.
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && descriptorOf(m).equals(descriptor)) {
                    try {
                        // Needed for private and other non-public methods; the module system can
                        // still refuse access here.
                        m.setAccessible(true);
                        return m.invoke(receiver, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's exception so callers see the original unchecked
                        // one; a checked one is wrapped in IllegalStateException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
        // Reached only when no class in the chain declares a match.
        throw new IllegalArgumentException("No method " + name + descriptor + " on " + receiver.getClass().getName());
    }

    /** The JVM descriptor of a method, e.g. "(ILjava/lang/String;)V". */
    public static String descriptorOf(Method method) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : method.getParameterTypes()) {
            sb.append(descriptorOf(p));
        }
        return sb.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    public static String descriptorOf(Class<?> type) {
        if (type.isArray()) {
            // Array class names are already in descriptor form apart from the dots:
            // "[Ljava.lang.String;" becomes "[Ljava/lang/String;".
            return type.getName().replace('.', '/');
        }
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == float.class) return "F";
        if (type == double.class) return "D";
        // For example, String gives "Ljava/lang/String;"; a nested class keeps its "$".
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** What the site calls. */
    public static class Context {
        public final MethodName method;

        public Context(MethodName method) {
            this.method = method;
        }
    }

    /** A method by name and descriptor. */
    public static class MethodName {
        public final String name;
        public final String descriptor;

        public MethodName(String name, String descriptor) {
            this.name = name;
            this.descriptor = descriptor;
        }

        public String descriptor() {
            return descriptor;
        }
    }
}
