package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An instruction of a method's code kept as a node of an instruction list: its opcode and the type
 * annotations that go with it. opcode() tells the node's sort (ASM's instruction types).
 */
public abstract class MethodInsnNode {
    /**
     * Public and mutable; getOpcode() returns whatever was last stored here.
     */
    public int opcode;
    /** The type annotations of the instruction, in the order they were added. */
    public List<TypeAnnotationEntry> typeAnnotations;

    public MethodInsnNode(int opcode) {
        this.opcode = opcode;
    }

    public int getOpcode() {
        return opcode;
    }

    /** The sort of this node. */
    public abstract int opcode();

    /** Makes the emitter visit this instruction. */
    public abstract void accept(Emitter emitter);

    /** A copy of this instruction; labels map the labels of this code to those of the copy's. */
    public abstract MethodInsnNode copy(Map labels);

    /** Takes the type annotations of another instruction; gives this node. */
    public MethodInsnNode copyFrom(MethodInsnNode insn) {
        if (insn.typeAnnotations != null) {
            // Copied into a new list, so later additions to this node leave the source's list
            // unchanged. When the source has none, this node keeps its own.
            typeAnnotations = new ArrayList<>(insn.typeAnnotations);
        }
        return this;
    }

    public void addTypeAnnotation(int typeRef, String typePath, String descriptor) {
        // Made on the first annotation only, so an instruction with none keeps null and chain()
        // emits nothing.
        if (typeAnnotations == null) {
            typeAnnotations = new ArrayList<>();
        }
        typeAnnotations.add(new TypeAnnotationEntry(typeRef, typePath, descriptor));
    }

    /** Makes the emitter visit the type annotations of this instruction, after the instruction. */
    public void chain(Emitter emitter) {
        if (typeAnnotations == null) {
            return;
        }
        for (TypeAnnotationEntry annotation : typeAnnotations) {
            emitter.visitTypeAnnotation(annotation.typeRef, annotation.typePath, annotation.descriptor);
        }
    }

    /** One type annotation of an instruction. */
    public static final class TypeAnnotationEntry {
        public final int typeRef;
        public final String typePath;
        public final String descriptor;

        public TypeAnnotationEntry(int typeRef, String typePath, String descriptor) {
            this.typeRef = typeRef;
            this.typePath = typePath;
            this.descriptor = descriptor;
        }
    }
}
