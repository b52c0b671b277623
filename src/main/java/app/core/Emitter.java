package app.core;

/**
 * Visits a class and its methods: each call is passed on to the next emitter, if there is one;
 * subclasses record or rewrite what they are given.
 */
public class Emitter {
    public final int api;
    /**
     * Null ends the chain. Calls stop at this emitter, and methods that return a visitor or
     * emitter return null.
     */
    public final Emitter next;

    /**
     * Builds an end of chain: every call made on it is dropped.
     */
    public Emitter(int api) {
        this(api, null);
    }

    /**
     * next is final, so a chain can't be relinked once it is built.
     */
    public Emitter(int api, Emitter next) {
        this.api = api;
        this.next = next;
    }

    /** Passes a value on to the next emitter. */
    public void emit(Object value) {
        if (next != null) {
            next.emit(value);
        }
    }

    public void visitSourceFile(String sourceFile) {
        if (next != null) {
            next.visitSourceFile(sourceFile);
        }
    }

    public void visitSourceDebug(String sourceDebug) {
        if (next != null) {
            next.visitSourceDebug(sourceDebug);
        }
    }

    public void visitNestHost(String nestHost) {
        if (next != null) {
            next.visitNestHost(nestHost);
        }
    }

    public void visitOuterClass(String outerName, String outerDesc, String innerName) {
        if (next != null) {
            next.visitOuterClass(outerName, outerDesc, innerName);
        }
    }

    public AnnotationVisitor2 visitOuterAnnotation(String outerName, String outerDesc, String innerName) {
        // Null when there is no next emitter or the next one returns null, so callers check before
        // using the result.
        return next != null ? next.visitOuterAnnotation(outerName, outerDesc, innerName) : null;
    }

    public AnnotationVisitor2 visitTypeAnnotation(int typeRef, String typePath, String descriptor) {
        return next != null ? next.visitTypeAnnotation(typeRef, typePath, descriptor) : null;
    }

    public AnnotationVisitor3 visitTypeField(int typeRef, TypeRef typePath, String descriptor, boolean visible) {
        return next != null ? next.visitTypeField(typeRef, typePath, descriptor, visible) : null;
    }

    public void visitEnclosingMethod(int owner, String name, String exceptions, String value) {
        if (next != null) {
            next.visitEnclosingMethod(owner, name, exceptions, value);
        }
    }

    public void visitPermittedSubclass(String permittedSubclass, String descriptor) {
        if (next != null) {
            next.visitPermittedSubclass(permittedSubclass, descriptor);
        }
    }

    public void visitInnerClass(InnerClassInfo innerClass) {
        if (next != null) {
            next.visitInnerClass(innerClass);
        }
    }

    /**
     * Overloads of one name are separate methods: a subclass that overrides one overload doesn't
     * see calls made through the other.
     */
    public void visitInnerClass(InnerClassEntry entry) {
        if (next != null) {
            next.visitInnerClass(entry);
        }
    }

    public void visitNest(int classIndex, boolean host) {
        if (next != null) {
            next.visitNest(classIndex, host);
        }
    }

    /**
     * Returns whatever the next emitter returns; with no next emitter the result is null.
     */
    public Emitter visitFieldValue(int access, String name, String descriptor, String signature, Object value) {
        return next != null ? next.visitFieldValue(access, name, descriptor, signature, value) : null;
    }

    /**
     * Null when the chain ends here, so callers must check before visiting the body.
     */
    public Emitter visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        return next != null ? next.visitMethod(access, name, descriptor, signature, exceptions) : null;
    }

    public void visitMethodBody(int version, int access, String name, String descriptor, String signature, String[] exceptions) {
        if (next != null) {
            next.visitMethodBody(version, access, name, descriptor, signature, exceptions);
        }
    }

    public void visitNameEntry(int index, String name) {
        if (next != null) {
            next.visitNameEntry(index, name);
        }
    }

    public AnnotationVisitor visitAnnotationDefault() {
        return next != null ? next.visitAnnotationDefault() : null;
    }

    public void visitCodeStart() {
        if (next != null) {
            next.visitCodeStart();
        }
    }

    /**
     * The arrays are passed on as the same objects, so a later emitter that changes them changes
     * them for this caller too.
     */
    public void visitFrame(int type, int localCount, Object[] locals, int stackCount, Object[] stack) {
        if (next != null) {
            next.visitFrame(type, localCount, locals, stackCount, stack);
        }
    }

    /** An instruction without operands. */
    public void writeInt(int opcode) {
        if (next != null) {
            next.writeInt(opcode);
        }
    }

    public void visitIntInsn(int opcode, int operand) {
        if (next != null) {
            next.visitIntInsn(opcode, operand);
        }
    }

    public void visitJumpInsn(int opcode, Label label) {
        if (next != null) {
            next.visitJumpInsn(opcode, label);
        }
    }

    public void visitLabel(Label label) {
        if (next != null) {
            next.visitLabel(label);
        }
    }

    public void visitSwitch(Label defaultLabel, int[] keys, Label[] labels) {
        if (next != null) {
            next.visitSwitch(defaultLabel, keys, labels);
        }
    }

    /**
     * Overloaded with the opcode form below; each must be overridden separately to catch every
     * method call.
     */
    public void visitMethodInsn(String owner, String name, MethodDesc descriptor, Object[] arguments) {
        if (next != null) {
            next.visitMethodInsn(owner, name, descriptor, arguments);
        }
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        if (next != null) {
            next.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        }
    }

    public void visitLocalVariable(String name, String descriptor, String signature, Label start, Label end, int index) {
        if (next != null) {
            next.visitLocalVariable(name, descriptor, signature, start, end, index);
        }
    }

    public void visitTryCatchBlock(Label start, Label end, Label handler, String type) {
        if (next != null) {
            next.visitTryCatchBlock(start, end, handler, type);
        }
    }

    public AnnotationVisitor visitTryCatchAnnotation(int typeRef, Position typePath, String descriptor, boolean visible) {
        return next != null ? next.visitTryCatchAnnotation(typeRef, typePath, descriptor, visible) : null;
    }

    public AnnotationVisitor visitTypeAnnotationRef(int typeRef, Position typePath, String descriptor, boolean visible) {
        return next != null ? next.visitTypeAnnotationRef(typeRef, typePath, descriptor, visible) : null;
    }

    public AnnotationVisitor visitParameterAnnotation(int parameter, String descriptor, boolean visible) {
        return next != null ? next.visitParameterAnnotation(parameter, descriptor, visible) : null;
    }

    public AnnotationVisitor visitLocalVariableAnnotation(int typeRef, Position typePath, Label[] start, Label[] end, int[] index, String descriptor, boolean visible) {
        return next != null ? next.visitLocalVariableAnnotation(typeRef, typePath, start, end, index, descriptor, visible) : null;
    }

    /** Annotates the instruction just visited. */
    public AnnotationVisitor annotate(int typeRef, Position typePath, String descriptor, boolean visible) {
        return next != null ? next.annotate(typeRef, typePath, descriptor, visible) : null;
    }

    public AnnotationVisitor3 visitAnnotation(String descriptor, boolean visible) {
        return next != null ? next.visitAnnotation(descriptor, visible) : null;
    }

    /** An instruction without operands, such as monitorenter. */
    public void emit(int opcode) {
        if (next != null) {
            next.emit(opcode);
        }
    }

    /** A table switch: the lowest and highest key, the default label and one label per key. */
    public void emit(int min, int max, Label defaultLabel, Label... labels) {
        if (next != null) {
            next.emit(min, max, defaultLabel, labels);
        }
    }

    /** A load or store of a local variable. */
    public void emitVar(int opcode, int var) {
        if (next != null) {
            next.emitVar(opcode, var);
        }
    }

    /** Pushes a constant: a number, a string or a type. */
    public void visitLdcInsn(Object value) {
        if (next != null) {
            next.visitLdcInsn(value);
        }
    }

    public void visitMultiANewArrayInsn(String descriptor, int dimensions) {
        if (next != null) {
            next.visitMultiANewArrayInsn(descriptor, dimensions);
        }
    }

    public void visitIincOperand(int var, int increment) {
        if (next != null) {
            next.visitIincOperand(var, increment);
        }
    }

    public void visitTypeInsn(int opcode, String type) {
        if (next != null) {
            next.visitTypeInsn(opcode, type);
        }
    }

    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        if (next != null) {
            next.visitFieldInsn(opcode, owner, name, descriptor);
        }
    }

    public void visitMaxs(int maxStack, int maxLocals) {
        if (next != null) {
            next.visitMaxs(maxStack, maxLocals);
        }
    }

    /**
     * A subclass that does its own work here must still call super, or the rest of the chain never
     * sees the end.
     */
    public void visitEnd() {
        if (next != null) {
            next.visitEnd();
        }
    }
}
