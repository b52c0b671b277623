package app.core;

import java.lang.reflect.Method;

/**
 * A call to a fixed method of a runtime class, found by name; call writes the invoke instruction.
 */
public class CallSiteRef {
    /**
     * The JVM opcode value of invokestatic.
     */
    public static final int INVOKESTATIC = 184;
    public final int opcode;
    public final String owner;
    public final String name;
    public final String descriptor;

    public CallSiteRef(int opcode, String owner, String name, String descriptor) {
        this.opcode = opcode;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
    }

    // A static call to the first public method of the class with this name.
    public static CallSiteRef of(Class<?> type, String name) {
        // getMethods lists public methods, inherited ones too, in no fixed order, so among
        // overloads the one chosen is not predictable.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name)) {
                // Binary name with dots made slashes, for example java.lang.Math becomes
                // java/lang/Math.
                return new CallSiteRef(INVOKESTATIC, type.getName().replace('.', '/'), name, descriptorOf(method));
            }
        }
        // Thrown when the class has no public method of that name.
        throw new IllegalArgumentException("Unable to find method: " + name + " on: " + type.getName());
    }

    public void call(CodeWriter writer) {
        writer.visitMethodInsn(opcode, owner, name, descriptor, false);
    }

    /** Writes the call to the method writer of the code being emitted. */
    public void emitTo(CodeWriter writer) {
        call(writer);
    }

    public static String descriptorOf(Method method) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            appendDescriptor(sb, parameter);
        }
        sb.append(')');
        appendDescriptor(sb, method.getReturnType());
        return sb.toString();
    }

    public static void appendDescriptor(StringBuilder sb, Class<?> type) {
        // One '[' per dimension, then the element type, so int[][] gives [[I.
        while (type.isArray()) {
            sb.append('[');
            type = type.getComponentType();
        }
        // Reference types as L, the slashed name, then ';', so String gives Ljava/lang/String;.
        if (!type.isPrimitive()) {
            sb.append('L').append(type.getName().replace('.', '/')).append(';');
        } else if (type == void.class) {
            sb.append('V');
        } else if (type == boolean.class) {
            sb.append('Z');
        } else if (type == long.class) {
            sb.append('J');
        } else {
            // byte, char, double, float, int and short are named by their first letter.
            sb.append(Character.toUpperCase(type.getName().charAt(0)));
        }
    }
}
