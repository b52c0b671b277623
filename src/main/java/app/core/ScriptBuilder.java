package app.core;

import groovyjarjarasm.asm.ClassVisitor;
import groovyjarjarasm.asm.Opcodes;

/**
 * Builds the signature of a compiled class as a class reader visits it: its name, access flags,
 * generic signature, super class and interfaces.
 */
public class ScriptBuilder extends ClassVisitor {
    public ClassSignature result;

    public ScriptBuilder() {
        // ASM9 is the API level this visitor declares to ClassVisitor.
        super(Opcodes.ASM9);
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // Only the header is captured; fields and methods fall to ClassVisitor's defaults, which
        // do nothing without a delegate.
        result = new ClassSignature(name, access, signature, superName, interfaces);
    }
}
