package app.core;

/** Descriptors and instructions that the class generators derive from script types (Key2). */
public class BytecodeHelper {
    // 172..177 = IRETURN, LRETURN, FRETURN, DRETURN, ARETURN, RETURN
    public static final int IRETURN = 172;
    public static final int LRETURN = 173;
    public static final int FRETURN = 174;
    public static final int DRETURN = 175;
    public static final int ARETURN = 176;
    public static final int RETURN = 177;

    /** Whether code may name the class as a literal: only a public class can be (a script may see others). */
    public static boolean canLoadDirectly(Key2 type) {
        return java.lang.reflect.Modifier.isPublic(type.modifiers);
    }

    /** Pushes the Class of type: a primitive's through its wrapper's TYPE field, any other as a class constant. */
    public static void pushClass(CodeWriter visitor, Key2 type) {
        int primitive = OperandStack.primitiveIndex(type);
        if (primitive >= 0) {
            visitor.visitFieldInsn(178, internalName(OperandStack.WRAPPERS[primitive]), "TYPE", "Ljava/lang/Class;");
        } else {
            visitor.visitLdcInsn(groovyjarjarasm.asm.Type.getType(typeDescriptor(type)));
        }
    }

    /** The internal name, as in java/lang/Object; an array class gives its descriptor. */
    public static String internalName(Key2 type) {
        String name = type.getName();
        if (name.startsWith("[")) {
            return name.replace('.', '/');
        }
        if (name.endsWith("[]")) {
            return typeDescriptor(name);
        }
        return name.replace('.', '/');
    }

    /** The JVM descriptor of a type: I for int, V for void, Ljava/lang/String; for a class. */
    public static String typeDescriptor(Key2 type) {
        return typeDescriptor(type.getName());
    }

    public static String typeDescriptor(String name) {
        if (name.startsWith("[")) {
            return name.replace('.', '/');
        }
        if (name.endsWith("[]")) {
            return "[" + typeDescriptor(name.substring(0, name.length() - 2));
        }
        switch (name) {
            case "void": return "V";
            case "boolean": return "Z";
            case "byte": return "B";
            case "char": return "C";
            case "short": return "S";
            case "int": return "I";
            case "long": return "J";
            case "float": return "F";
            case "double": return "D";
            default: return "L" + name.replace('.', '/') + ";";
        }
    }

    /** (parameter descriptors)return descriptor, as in (ILjava/lang/String;)V. */
    public static String methodDescriptor(Key2 returnType, Parameter[] parameters) {
        StringBuilder sb = new StringBuilder("(");
        for (Parameter parameter : parameters) {
            sb.append(typeDescriptor(parameter.type));
        }
        return sb.append(')').append(typeDescriptor(returnType)).toString();
    }

    /** Emits the return instruction that fits the type: RETURN for void, ARETURN for references. */
    public static void emitReturn(CodeWriter writer, Key2 type) {
        writer.visitInsn(returnOpcode(typeDescriptor(type)));
    }

    public static int returnOpcode(String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'V': return RETURN;
            case 'Z': case 'B': case 'C': case 'S': case 'I': return IRETURN;
            case 'J': return LRETURN;
            case 'F': return FRETURN;
            case 'D': return DRETURN;
            default: return ARETURN;
        }
    }
}
