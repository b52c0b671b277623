package app.core;

import java.util.Map;

/** A jump instruction: its opcode and the label it jumps to. */
public class TypeOperandNode extends Node4 {
    public MetadataNode label;

    public TypeOperandNode(int opcode, MetadataNode label) {
        super(opcode);
        this.label = label;
    }

    @Override
    public int size() {
        return 7;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitJumpInsn(kind, label.getLabel());
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // copies must map this label to its copy; a missing entry leaves the new jump with a null
        // label.
        return new TypeOperandNode(kind, (MetadataNode) copies.get(label)).copyFrom(this);
    }
}
