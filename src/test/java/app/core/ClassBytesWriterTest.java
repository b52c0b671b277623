package app.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import groovyjarjarasm.asm.ClassWriter;
import groovyjarjarasm.asm.Label;
import groovyjarjarasm.asm.MethodVisitor;
import groovyjarjarasm.asm.Opcodes;

import org.junit.Test;

/** The class writer of class generation, with the flags it gets for a 1.7+ target (maxs and frames). */
public class ClassBytesWriterTest {

    @Test
    public void writtenClassLoadsAndItsMethodReturnsItsConstant() throws Exception {
        // Flags 3 are the ASM COMPUTE_MAXS (1) and COMPUTE_FRAMES (2) bits together.
        ClassWriter writer = new ClassBytesWriter(new CompilationContext() {}, 3);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, "gen/Answer", null, "java/lang/Object", null);
        // static int answer(int x) { return x > 0 ? 1234567 : -1; }, whose branch needs a stack map frame.
        MethodVisitor method = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "answer", "(I)I", null, null);
        method.visitCode();
        Label negative = new Label();
        method.visitVarInsn(Opcodes.ILOAD, 0);
        method.visitJumpInsn(Opcodes.IFLE, negative);
        method.visitLdcInsn(1234567);
        method.visitInsn(Opcodes.IRETURN);
        method.visitLabel(negative);
        method.visitInsn(Opcodes.ICONST_M1);
        method.visitInsn(Opcodes.IRETURN);
        // With COMPUTE_MAXS these zeros are ignored and the writer works out the real stack and
        // locals.
        method.visitMaxs(0, 0);
        method.visitEnd();
        writer.visitEnd();
        byte[] bytes = writer.toByteArray();

        // defineClass is protected, hence the subclass; its parent loader resolves
        // java/lang/Object, and invoking the method makes the JVM verify the computed frame.
        Class<?> type = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define() {
                return defineClass("gen.Answer", bytes, 0, bytes.length);
            }
        }.define();
        Method answer = type.getMethod("answer", int.class);
        assertEquals(1234567, answer.invoke(null, 5));
        // Zero takes the IFLE branch, since that jump is taken for x <= 0.
        assertEquals(-1, answer.invoke(null, 0));
    }
}
