package app.core;

import groovyjarjarasm.asm.ClassVisitor;
import groovyjarjarasm.asm.MethodVisitor;
import groovyjarjarasm.asm.Opcodes;

import java.lang.reflect.Modifier;
import java.util.LinkedList;

/**
 * Writes one class to the class visitor: the header (version, access, name, super class and
 * interfaces), the source file, and its methods. A constructor is given the body that calls the
 * super class's no-argument constructor; abstract and native methods have no body. Classes the
 * generation makes on the way are queued in innerClasses for the caller to write next.
 */
public class BytecodeGenerator {
    public final Interpreter source;
    public final ClassGenContext context;
    public final ClassVisitor cv;
    public final String sourceFile;
    public final LinkedList<Key2> innerClasses = new LinkedList<>();

    public BytecodeGenerator(Interpreter source, ClassGenContext context, ClassVisitor cv, String sourceFile) {
        this.source = source;
        this.context = context;
        this.cv = cv;
        this.sourceFile = sourceFile;
    }

    public void visitClass(Key2 classNode) {
        Key2 node = classNode.redirect();
        String superName = node.getSuperClass() == null || node.isInterface()
                ? "java/lang/Object" : internalName(node.getSuperClass());
        String[] interfaces = new String[node.interfaces.length];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = internalName(node.interfaces[i]);
        }
        int access = node.modifiers & ~(Modifier.STATIC | Modifier.PRIVATE | Modifier.PROTECTED);
        if (!node.isInterface()) {
            access |= Opcodes.ACC_SUPER;
        }
        cv.visit(classVersion(), access, internalName(node), null, superName, interfaces);
        if (sourceFile != null) {
            cv.visitSource(sourceFile, null);
        }
        for (MethodNode method : node.getDeclaredMethods()) {
            visitMethod(node, superName, method);
        }
        cv.visitEnd();
    }

    private void visitMethod(Key2 node, String superName, MethodNode method) {
        String descriptor = method.descriptor != null ? method.descriptor
                : BytecodeHelper.methodDescriptor(method.getReturnType(), method.getParameters());
        MethodVisitor mv = cv.visitMethod(method.access, method.getName(), descriptor, null, null);
        if (Modifier.isAbstract(method.access) || Modifier.isNative(method.access)) {
            mv.visitEnd();
            return;
        }
        if (!ConstructorChecker.CONSTRUCTOR.equals(method.getName()) || method.getParameters().length != 0) {
            throw new IllegalStateException("No code to write for " + node.getName() + "." + method.getName() + descriptor);
        }
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        mv.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        mv.visitInsn(Opcodes.RETURN);
        mv.visitMaxs(1, 1);
        mv.visitEnd();
    }

    /** The class file version of the unit's target ("1.8" gives 52, "11" gives 55). */
    public int classVersion() {
        String target = context != null && context.unit != null && context.unit.configuration != null
                ? context.unit.configuration.targetBytecode : null;
        if (target == null) {
            return Opcodes.V1_8;
        }
        String major = target.startsWith("1.") ? target.substring(2) : target;
        try {
            return 44 + Integer.parseInt(major);
        } catch (NumberFormatException e) {
            return Opcodes.V1_8;
        }
    }

    private static String internalName(Key2 type) {
        return type.getName().replace('.', '/');
    }
}
