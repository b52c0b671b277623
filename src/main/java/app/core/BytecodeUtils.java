package app.core;

/** Writes the common instruction shapes of generated methods (loads, casts, returns) to a method writer. */
public class BytecodeUtils {
    /** The class's name as the class file writes it, e.g. "java/lang/String". */
    public static String internalName(Class type) {
        return BytecodeUtil.getInternalName(type);
    }

    public static String methodDescriptor(Key2 returnType, Parameter[] parameters) {
        return BytecodeHelper.methodDescriptor(returnType, parameters);
    }

    /** Loads the local at slot with the load opcode of the type (ILOAD, LLOAD, FLOAD, DLOAD or ALOAD). */
    public static void loadLocal(MethodWriter writer, Key2 type, int slot) {
        // xLOAD opcodes are 21 (ILOAD) to 25 (ALOAD), in the order of the xRETURN opcodes from 172.
        writer.visitVarInsn(21 + BytecodeHelper.returnOpcode(BytecodeHelper.typeDescriptor(type)) - BytecodeHelper.IRETURN, slot);
    }

    /** Casts the value on the stack to the type; a primitive type needs no cast. */
    public static void checkCast(MethodWriter writer, Key2 type) {
        String descriptor = BytecodeHelper.typeDescriptor(type);
        if (descriptor.length() == 1) {
            return;
        }
        // 192 is CHECKCAST; an array type is named by its descriptor.
        writer.visitTypeInsn(192, descriptor.charAt(0) == '[' ? descriptor : BytecodeHelper.internalName(type));
    }

    /** Returns from the method with the return opcode of the type. */
    public static void returnValue(MethodWriter writer, Key2 type) {
        writer.visitInsn(BytecodeHelper.returnOpcode(BytecodeHelper.typeDescriptor(type)));
    }
}
