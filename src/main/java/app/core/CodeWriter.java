package app.core;

/**
 * Receives a method's instructions and passes each on to the delegate, if there is one; subclasses
 * override the calls they act on. Several names stand for the same instruction kind: emitInsn and
 * pushInt are visitInsn, emit and write are visitVarInsn, emitJump and jump are visitJumpInsn,
 * placeLabel is visitLabel.
 */
public class CodeWriter {
    public final int api;
    public final CodeWriter delegate;

    /**
     * No delegate and api 0: every visit is dropped and the annotation calls return null.
     */
    public CodeWriter() {
        this(0, null);
    }

    public CodeWriter(CodeWriter delegate) {
        this(0, delegate);
    }

    /**
     * api is only stored; no method of this class reads it.
     */
    public CodeWriter(int api, CodeWriter delegate) {
        this.api = api;
        this.delegate = delegate;
    }

    public void visitInsn(int opcode) {
        // Each visit passes on unchanged when there is a delegate and is dropped otherwise.
        if (delegate != null) {
            delegate.visitInsn(opcode);
        }
    }

    public void visitVarInsn(int opcode, int slot) {
        if (delegate != null) {
            delegate.visitVarInsn(opcode, slot);
        }
    }

    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        if (delegate != null) {
            delegate.visitFieldInsn(opcode, owner, name, descriptor);
        }
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        if (delegate != null) {
            delegate.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        }
    }

    public void visitIntInsn(int opcode, int operand) {
        if (delegate != null) {
            delegate.visitIntInsn(opcode, operand);
        }
    }

    /** Reads a static field into a register. */
    public void writeStaticGet(int register, Object field) {
        if (delegate != null) {
            delegate.writeStaticGet(register, field);
        }
    }

    /** Pushes a constant: a number, a string, or a class as an asm Type. */
    public void visitLdcInsn(Object value) {
        // value goes to the delegate as given; nothing here checks its type.
        if (delegate != null) {
            delegate.visitLdcInsn(value);
        }
    }

    public void visitTypeInsn(int opcode, String type) {
        if (delegate != null) {
            delegate.visitTypeInsn(opcode, type);
        }
    }

    public void visitMultiANewArrayInsn(String descriptor, int dimensions) {
        if (delegate != null) {
            delegate.visitMultiANewArrayInsn(descriptor, dimensions);
        }
    }

    public void visitJumpInsn(int opcode, CodeLabel label) {
        if (delegate != null) {
            delegate.visitJumpInsn(opcode, label);
        }
    }

    public void visitLabel(CodeLabel label) {
        if (delegate != null) {
            delegate.visitLabel(label);
        }
    }

    /**
     * Goes through visitInsn, so a subclass that overrides visitInsn sees these calls too;
     * overriding only emitInsn misses plain visitInsn calls.
     */
    public void emitInsn(int opcode) {
        visitInsn(opcode);
    }

    public void pushInt(int opcode) {
        visitInsn(opcode);
    }

    /**
     * Likewise emit and write both reach visitVarInsn, where overrides should sit.
     */
    public void emit(int opcode, int slot) {
        visitVarInsn(opcode, slot);
    }

    public void write(int opcode, int slot) {
        visitVarInsn(opcode, slot);
    }

    /**
     * emitJump, jump and placeLabel reach visitJumpInsn and visitLabel the same way.
     */
    public void emitJump(int opcode, CodeLabel label) {
        visitJumpInsn(opcode, label);
    }

    public void jump(int opcode, CodeLabel label) {
        visitJumpInsn(opcode, label);
    }

    public void placeLabel(CodeLabel label) {
        visitLabel(label);
    }

    /** An annotation of the method; the visitor of its values, or null when nobody wants them. */
    public NodeVisitor visitNamed(String name, boolean visible) {
        // With no delegate this returns null, so callers skip the annotation's values.
        return delegate != null ? delegate.visitNamed(name, visible) : null;
    }

    /** An annotation of parameter index; the visitor of its values, or null. */
    public NodeVisitor visitIndexed(int index, String name, boolean visible) {
        return delegate != null ? delegate.visitIndexed(index, name, visible) : null;
    }

    /** The default value of an annotation method; the visitor that receives it, or null. */
    public NodeVisitor beginChildren() {
        return delegate != null ? delegate.beginChildren() : null;
    }

    public void visitTag(String tag, int index) {
        if (delegate != null) {
            delegate.visitTag(tag, index);
        }
    }
}
