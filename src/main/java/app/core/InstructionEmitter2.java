package app.core;

import java.util.ArrayList;

public final class InstructionEmitter2 extends AbstractTypeNode {
    public final FieldNode2[] children;

    /**
     * Emits a load of constant 0 and a frame instruction, then per-attribute switch entries only
     * when the field info is active.
     */
    public final void appendTo(ArrayList list, FieldNode2 fields) {
        // Assumes context is a Context4; otherwise the cast throws.
        Attributes2 attributes = ((Context4) context).parent.attributes;
        list.add(new LoadConstant(FrameKind.OBJECT, 0));
        list.add(new FrameInsn(fields, fields));
        if (fields.info.isActive()) {
            attributes.entries.forEach(new SwitchConsumer2(fields, list, attributes, 5));
        }
    }

    public InstructionEmitter2(Context4 initial, AccessKind theta, FieldNode2[] children) {
        super(initial, theta);
        this.children = children;
    }
}
