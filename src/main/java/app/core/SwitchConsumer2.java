package app.core;

import java.util.List;
import java.util.function.BiConsumer;

/** For each primitive type and its boxed class: boxes the field's value when the field has that primitive type. */
public class SwitchConsumer2 implements BiConsumer {
    public final FieldNode2 field;
    public final List list;
    public final Attributes2 attributes;
    public final int kind;

    public SwitchConsumer2(FieldNode2 field, List list, Attributes2 attributes, int kind) {
        this.field = field;
        this.list = list;
        this.attributes = attributes;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        // Called once per map entry, with the primitive kind as key and its boxed class as value;
        // other key types fail the cast.
        AccessKind primitive = (AccessKind) key;
        AccessKind boxed = (AccessKind) value;
        // Compared by identity, so the field's type must be the very AccessKind object used as the
        // key.
        if (primitive == field.getType()) {
            // 184 is the JVM invokestatic opcode: Boxed.valueOf(primitive).
            list.add(new InvokeInsn(184, attributes.createMethod(boxed, attributes.createProto(boxed, primitive), "valueOf"), false));
        }
    }
}
