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
}
