package app.core;

import java.util.Collections;

/** An instruction on a static field; field is the field it reads or writes. */
public class NoOpEdge extends InvokeHandlerBase {
    public FieldNode2 field;

    /** A put of value into the static field. */
    public NoOpEdge(FieldNode2 field, StepRef value) {
        // The field is passed as the target as well; the single input is the stored value that
        // value() reads.
        super(field, null, Collections.singletonList(value));
        this.field = field;
    }

    /** The value stored. */
    public StepRef value() {
        return (StepRef) inputs.get(0);
    }

    @Override
    public void writeField(Visitor3 visitor) {
        // Visits target, which is the field passed to super.
        visitor.visitField(target);
    }

    /** STATIC_PUT in the IR numbering. */
    @Override
    public int opcode() {
        return 60;
    }
}
