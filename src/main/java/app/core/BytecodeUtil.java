package app.core;

import groovyjarjarasm.asm.Type;

public class BytecodeUtil {
    /** The class's name as the class file writes it, e.g. "java/lang/String". */
    public static String getInternalName(Class type) {
        return Type.getInternalName(type);
    }

    /** The type descriptor, e.g. "I" or "Ljava/lang/String;". */
    public static String getDescriptor(Class type) {
        return Type.getDescriptor(type);
    }

    /**
     * Boxes a loaded primitive value (INVOKESTATIC of the wrapper's valueOf), so that the stack
     * holds an Object; a reference value is left as it is.
     */
    public static void emitTypeConversion(MethodWriter writer, Class type) {
        if (!type.isPrimitive() || type == void.class) {
            return;
        }
        Class wrapper = wrapperOf(type);
        String descriptor = "(" + getDescriptor(type) + ")" + getDescriptor(wrapper);
        // 184 is INVOKESTATIC
        writer.visitMethodInsn(184, getInternalName(wrapper), "valueOf", descriptor, false);
    }

    /** The wrapper class of a primitive type. */
    public static Class wrapperOf(Class type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return type;
    }
}
