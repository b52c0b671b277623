package app.core;

import java.util.ArrayList;

public final class InstructionEmitter2 extends AbstractTypeNode {
    public final FieldNode2[] children;

    /**
     * Emits a load of local 0 and a read of the field, then boxes the value when the field has a
     * primitive type.
     */
    public final void appendTo(ArrayList list, FieldNode2 fields) {
        // Assumes context is a Context4; otherwise the cast throws.
        Attributes2 attributes = ((Context4) context).unit.attributes;
        list.add(new LoadConstant(FrameKind.OBJECT, 0));
        list.add(new FrameInsn(fields, fields));
        if (fields.type.isPrimitive()) {
            attributes.entries.forEach(new SwitchConsumer2(fields, list, attributes, 5));
        }
    }

    public InstructionEmitter2(Context4 initial, AccessKind theta, FieldNode2[] children) {
        super(initial, theta);
        this.children = children;
    }
}
